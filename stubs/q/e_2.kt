// AnimatableKt
package q

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** AnimatableKt */
object e_2 {
    /** Animatable(initialValue) for a Float */
    @JvmStatic fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
