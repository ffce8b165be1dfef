package j0

/** MutableFloatState */
typealias j1_2 = androidx.compose.runtime.MutableFloatState
