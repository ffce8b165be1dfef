// A merged helper class of the shrunk app (k1.j_2): DataStore preference keys.
package k1

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

object j_2 {
    /** booleanPreferencesKey(name) */
    @JvmStatic fun I(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
