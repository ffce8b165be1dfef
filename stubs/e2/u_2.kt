package e2

/** OffsetMapping */
typealias u_2 = androidx.compose.ui.text.input.OffsetMapping
