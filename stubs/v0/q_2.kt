package v0

/** Modifier */
typealias q_2 = androidx.compose.ui.Modifier
