// A merged lambda class of the app; kind 1 draws the text cursor.
package a

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/** Kind 1: the content, then a 2 dp cursor line at the selection start, faded by the blinking alpha. */
class d_2(
    private val cursorAlpha: Animatable<Float, *>,
    private val offsetMapping: OffsetMapping?,
    private val value: TextFieldValue,
    private val state: Any,
    private val brush: Brush?,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursorAlpha.value.coerceIn(0f, 1f)
        if (alpha != 0f) {
            val offset = offsetMapping!!.originalToTransformed(value.selection.start)
            val rect = (state as LegacyTextFieldState).layoutResult?.value?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = 2.dp.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush!!, Offset(x, rect.top), Offset(x, rect.bottom), strokeWidth = width, alpha = alpha)
        }
    }
}
