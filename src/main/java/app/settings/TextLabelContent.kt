/*
 * Renders a string as Compose Text, with the kind choosing whether it is translated and how it is
 * styled.
 */
package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontFamily

class TextLabelContent(private val text: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 is the small monospaced form that PaddedButtonContent uses for its scrolling
            // label.
            0 -> Text(
                text = text,
                fontSize = 13.sp,
                fontFamily = FontFamily.Monospace
            )

            1 -> Text(text)
            2 -> Text(text)
            // Only kind 3 and the fallback pass the string through translate.
            3 -> Text(text = translate(text))
            4 -> Text(text = text)
            else -> Text(
                text = translate(text),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
