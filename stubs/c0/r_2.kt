package c0

/** Selection (foundation's text selection) */
internal typealias r_2 = androidx.compose.foundation.text.selection.Selection
