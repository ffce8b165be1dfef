package h0

/** material3 Typography */
typealias z8 = androidx.compose.material3.Typography
