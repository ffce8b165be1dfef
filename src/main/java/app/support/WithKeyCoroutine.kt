package app.support

import prefs.Key
import store.DataStore

/**
 * Writes one value under one key; the result is whatever store.edit returns.
 */
class WithKeyCoroutine(private val store: DataStore, private val key: Key, private val value: Any?) {
    @Suppress("unused")
    suspend fun run(): Any? {
        // Store the value under the key through the store's edit call
        return store.edit { PutValueCoroutine(key, value).run(it) }
    }
}
