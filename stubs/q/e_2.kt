// AnimatableKt
package q

import androidx.compose.animation.core.Animatable

/** AnimatableKt */
object e_2 {
    /** Animatable(initialValue) for a Float */
    @JvmStatic fun a(initialValue: Float): d_2 = Animatable(initialValue)
}
