@file:Suppress("UNCHECKED_CAST")
// A merged helper class of the shrunk app (androidx.fragment.app.e1_2): the Close icon and preference reads and writes.
package androidx.fragment.app

import android.content.SharedPreferences
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object e1_2 {
    /** Icons.Filled.Close (material-icons-core is not among the served AARs: the same 24dp vector, built here) */
    @JvmStatic fun c0(): ImageVector = close

    private val close: ImageVector by lazy {
        ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f).addPath(
            addPathNodes("M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z"),
            fill = SolidColor(Color.Black),
        ).build()
    }

    /** The stored value of [key], or null: the first value of a preferences DataStore */
    @JvmStatic fun b0(store: DataStore<Preferences>, key: Preferences.Key<*>): Any? =
        runBlocking { store.data.first()[key] }

    /** The stored value of [key] in SharedPreferences, or null */
    @JvmStatic fun b0(preferences: SharedPreferences, key: Preferences.Key<*>): Any? = preferences.all[key.name]

    /** store.edit { it[key] = value }, waited for */
    @JvmStatic fun <T> X0(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) {
        runBlocking { store.edit { it[key] = value } }
    }
}
