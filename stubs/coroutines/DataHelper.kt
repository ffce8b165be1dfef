// Flow helper under the short name coroutines.DataHelper (kotlinx.coroutines' Flow.first).
package coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object DataHelper {
    /** The first value [flow] emits: a DataStore's current value. */
    @JvmStatic
    suspend fun process(flow: Flow<*>): Any? = flow.first()
}
