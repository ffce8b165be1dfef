// Upright or italic, shrunk name font.FontStyle.
package font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
