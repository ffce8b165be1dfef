// SnackbarHostState (material3) under its shrunk name.
package h0

/** material3 SnackbarHostState */
typealias h7_2 = androidx.compose.material3.SnackbarHostState
