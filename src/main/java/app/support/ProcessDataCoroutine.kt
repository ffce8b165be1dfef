/*
 * Wraps the store's data flow, the key and the number 1 in a KeyedData and returns the result of
 * DataHelper.process.
 */
package app.support

import coroutines.DataHelper
import flow.KeyedData
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.DataStore

class ProcessDataCoroutine(private val store: DataStore<Preferences>, private val key: Preferences.Key<*>) {
    @Suppress("unused")
    suspend fun run(): Any? {
        val data = store.data
        return DataHelper.process(KeyedData(data, key, 1))
    }
}
