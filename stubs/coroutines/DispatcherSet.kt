// The coroutine dispatchers the app's code names: background work runs on the served Dispatchers.IO.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherSet {
    @JvmStatic val background: CoroutineDispatcher get() = Dispatchers.IO
}
