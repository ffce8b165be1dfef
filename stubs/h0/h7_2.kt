package h0

/** material3 SnackbarHostState */
typealias h7_2 = androidx.compose.material3.SnackbarHostState
