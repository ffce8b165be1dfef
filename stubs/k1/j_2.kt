// A merged helper class of the shrunk app (k1.j_2): DataStore preference keys and ComposableLambdaKt.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object j_2 {
    /** booleanPreferencesKey(name) */
    @JvmStatic fun I(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /** composableLambda(composer, key, tracked = true, block): the remembered lambda a compiled call passes as content */
    @JvmStatic fun V(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
