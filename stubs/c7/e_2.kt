package c7

/** kotlinx.coroutines CoroutineScope (as createCompositionCoroutineScope returns it) */
typealias e_2 = kotlinx.coroutines.CoroutineScope
