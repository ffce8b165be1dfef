// Library helpers merged under the shrunk name androidx.fragment.app.e1_2, each handing on to the served library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.fragment.app

import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object e1_2 {
    /** Compose's `updateChangedFlags`: the `$changed` ints a restart lambda passes on. */
    @JvmStatic
    fun n1(flags: Int): Int = updateChangedFlags(flags)

    /**
     * `launch$default(scope, context, start, block, mask)`: mask bit 0 = default context, bit 1 = default start
     * (the shrunk code passes 0 for an absent start).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun w0(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block as suspend CoroutineScope.() -> Unit
        )
}
