package j0

/** Composer (the $composer parameter type) */
typealias o_2 = androidx.compose.runtime.Composer
