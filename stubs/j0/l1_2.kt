package j0

/** MutableState */
typealias l1_2 = androidx.compose.runtime.MutableState<Any?>
