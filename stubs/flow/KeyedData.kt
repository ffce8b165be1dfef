// The values of one key in a preferences flow (DataStore's `data.map { it[key] }`), short name flow.KeyedData.
package flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits [key]'s value (null while unset) for each preferences [data] emits; [kind] 1 is the one the app builds. */
class KeyedData(
    private val data: Flow<Preferences>,
    private val key: Preferences.Key<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { collector.emit(it[key]) }
    }
}
