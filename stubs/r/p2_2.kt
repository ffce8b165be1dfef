package r

/** ScrollState */
typealias p2_2 = androidx.compose.foundation.ScrollState
