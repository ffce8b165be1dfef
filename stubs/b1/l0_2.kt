package b1

/** SolidColor (a is its color, in ComposerJoins.kt) */
typealias l0_2 = androidx.compose.ui.graphics.SolidColor
