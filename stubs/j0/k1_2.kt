package j0

/** MutableIntState */
typealias k1_2 = androidx.compose.runtime.MutableIntState
