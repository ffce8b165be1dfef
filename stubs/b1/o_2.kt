package b1

/** Brush */
typealias o_2 = androidx.compose.ui.graphics.Brush
