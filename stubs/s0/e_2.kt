package s0

/** SaveableStateHolder */
typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
