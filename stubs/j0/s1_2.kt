package j0

/** MutableState of a String (the debug panel's text) */
typealias s1_2 = androidx.compose.runtime.MutableState<String>
