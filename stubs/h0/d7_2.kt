// A suspend lambda class of the app: a snackbar's scale.
package h0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Animates the scale to 1 (shown) or 0.8 (hidden). */
class d7_2(
    private val scale: Animatable<Float, AnimationVector1D>, private val visible: Boolean,
    private val spec: AnimationSpec<Float>, completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val grow: suspend () -> Unit = { scale.animateTo(if (visible) 1f else 0.8f, spec) }
        return grow.startCoroutineUninterceptedOrReturn(continuation)
    }
}
