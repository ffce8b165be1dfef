// The font family of a typeface request, shrunk name font.FontFamily.
package font

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
