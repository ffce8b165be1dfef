// Shrunk file class of library helpers, each handing on to the served library: okio's buffered source (B), the
// Preferences DataStore's blocking read (b0) and write (X0), and the icon caches s/t.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.fragment.app

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.RealBufferedSource
import okio.Source
import okio.buffer

/** Blocking read of [key] from this Preferences DataStore; null when it was never stored. */
fun <T> DataStore<Preferences>.b0(key: Preferences.Key<T>): T? = runBlocking { data.first()[key] }

/** Blocking write of [value] under [key] into this Preferences DataStore. */
fun <T> DataStore<Preferences>.X0(key: Preferences.Key<T>, value: T) { runBlocking { edit { it[key] = value } } }

object e1_2 {
    /** updateChangedFlags(flags): a restart's $changed with its "same" bits turned into "different" ones */
    @JvmStatic
    fun n1(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** okio's `Source.buffer()`: a buffered source over [source] (its type as okio makes it). */
    @JvmStatic
    fun B(source: Source): RealBufferedSource = source.buffer() as RealBufferedSource

    /** Cached icons of script.OutlinedIconContent: Outlined.Add and Outlined.Close, built on first use. */
    @JvmField var s: ImageVector? = null
    @JvmField var t: ImageVector? = null

    @JvmStatic fun <T> b0(store: DataStore<Preferences>, key: Preferences.Key<T>): T? = store.b0(key)
    @JvmStatic fun <T> X0(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) = store.X0(key, value)
}
