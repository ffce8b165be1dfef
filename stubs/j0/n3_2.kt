package j0

/** State */
typealias n3_2 = androidx.compose.runtime.State<Any?>
