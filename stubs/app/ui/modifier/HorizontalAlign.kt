// The app's name for Compose's Alignment.Horizontal.
package app.ui.modifier

typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
