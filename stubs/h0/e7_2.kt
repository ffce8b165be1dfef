package h0

/** SnackbarData */
typealias e7_2 = androidx.compose.material3.SnackbarData
