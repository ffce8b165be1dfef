package app.support

import coroutines.DataHelper
import flow.KeyedData
import prefs.Key
import store.DataStore

/**
 * Passes the store's data, the key and a fixed 1 to DataHelper and returns its result.
 */
class ProcessDataCoroutine(private val store: DataStore, private val key: Key) {
    @Suppress("unused")
    suspend fun run(): Any? {
        val data = store.data
        return DataHelper.process(KeyedData(data, key, 1))
    }
}
