package b1

/** Color (boxed value class) */
typealias s_2 = androidx.compose.ui.graphics.Color
