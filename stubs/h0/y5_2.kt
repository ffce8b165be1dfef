package h0

/** Shapes (material3) */
typealias y5_2 = androidx.compose.material3.Shapes
