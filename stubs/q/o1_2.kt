package q

/** TweenSpec(durationMillis, delay, easing) of a Float */
typealias o1_2 = androidx.compose.animation.core.TweenSpec<Float>
