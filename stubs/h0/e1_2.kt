package h0

/** ColorScheme */
typealias e1_2 = androidx.compose.material3.ColorScheme
