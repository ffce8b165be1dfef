// FontFamily's companion under its shrunk name.
package d2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily

/** FontFamily.Companion; c is read for the 13 sp log text: Monospace (a guess from that use). */
object f_2 {
    @JvmField val c: GenericFontFamily = FontFamily.Monospace
}
