/*
 * Writes value under key into the given MutablePreferences; WithKeyCoroutine calls it inside the
 * store's edit block.
 */
package app.support

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PutValueCoroutine(private val key: Preferences.Key<*>, private val value: Any?) {
    @Suppress("unused")
    suspend fun run(editor: MutablePreferences) {
        editor.put(key, value)
    }
}
