package k2

/** IntOffset (built from its packed value; `i_2.b` is the packed Zero, see ComposerJoins.kt) */
typealias i_2 = androidx.compose.ui.unit.IntOffset
