package app.material

/** material3 SnackbarHostState */
typealias MessageHostState = androidx.compose.material3.SnackbarHostState
