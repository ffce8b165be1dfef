// The snackbar host's state under the app's name: the served material3 SnackbarHostState.
package material

typealias MessageHostState = androidx.compose.material3.SnackbarHostState
