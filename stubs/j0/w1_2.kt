package j0

/** CompositionLocalMap */
typealias w1_2 = androidx.compose.runtime.CompositionLocalMap
