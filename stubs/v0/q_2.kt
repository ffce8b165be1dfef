package v0

/** Modifier (the interface) */
typealias q_2 = androidx.compose.ui.Modifier
