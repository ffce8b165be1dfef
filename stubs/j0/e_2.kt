package j0

/** Applier */
typealias e_2 = androidx.compose.runtime.Applier<*>
