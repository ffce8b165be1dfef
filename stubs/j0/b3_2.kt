package j0

/** MutableIntState (g() is intValue, in ComposerJoins.kt) */
typealias b3_2 = androidx.compose.runtime.MutableIntState
