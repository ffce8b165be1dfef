// The app's name for Compose's Modifier.
package app.ui.modifier

typealias Modifier = androidx.compose.ui.Modifier
