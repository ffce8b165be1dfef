// A suspend lambda class of the app: a snackbar's fade.
package h0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Animates the alpha to 1 (shown) or 0 (hidden), then calls onFinished. */
class c7_2(
    private val alpha: Animatable<Float, AnimationVector1D>, private val visible: Boolean,
    private val spec: AnimationSpec<Float>, private val onFinished: Function0<*>?, completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val fade: suspend () -> Unit = {
            alpha.animateTo(if (visible) 1f else 0f, spec)
            onFinished?.invoke()
        }
        return fade.startCoroutineUninterceptedOrReturn(continuation)
    }
}
