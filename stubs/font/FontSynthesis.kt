// Which styles may be synthesized, shrunk name font.FontSynthesis.
package font

typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
