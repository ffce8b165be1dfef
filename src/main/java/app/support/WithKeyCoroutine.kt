package app.support

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit

/**
 * Writes one value under one key; the result is whatever store.edit returns.
 */
class WithKeyCoroutine(private val store: DataStore<Preferences>, private val key: Preferences.Key<*>, private val value: Any?) {
    @Suppress("unused")
    suspend fun run(): Any? {
        // Store the value under the key through the store's edit call
        return store.edit { PutValueCoroutine(key, value).run(it) }
    }
}
