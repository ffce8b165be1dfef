// The app's name for Compose's Alignment.Vertical.
package app.ui.modifier

typealias VerticalAlign = androidx.compose.ui.Alignment.Vertical
