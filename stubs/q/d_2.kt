package q

import androidx.compose.animation.core.AnimationVector1D

/** Animatable of a Float (c is its state, in ComposerJoins.kt) */
typealias d_2 = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
