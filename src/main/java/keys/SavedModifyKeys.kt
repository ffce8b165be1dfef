package keys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Keys of the saved modifier switches in the DataStore "FloatingLauncher-SavedModifies"; the switch's
 * own key string names the entry, so a switch reads back what it stored.
 */
object SavedModifyKeys {
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
