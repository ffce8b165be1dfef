// A suspend lambda class of the app: the text cursor's blink.
package a0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect block of the cursor: blinks its alpha, shown 500 ms and hidden 500 ms, until the text or selection changes. */
class n1_2(private val cursorAlpha: Animatable<Float, AnimationVector1D>, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val blink: suspend () -> Unit = {
            cursorAlpha.animateTo(0f, infiniteRepeatable(keyframes {
                durationMillis = 1000
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            }))
        }
        return blink.startCoroutineUninterceptedOrReturn(continuation)
    }
}
