// material3 Text in compiled form.
package h0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

internal fun Int.bit(i: Int) = (this shr i) and 1 != 0
internal fun color(v: Long) = Color(v.toULong())
internal fun textUnit(v: Long) = TextUnit(v)                                   // internal constructor(packedValue)

object w8 {
    /** material3 Text(String, ...) in compiled form: 17 params + composer, changed, changed1, default mask. */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (d.bit(1)) Modifier else modifier!!,
                color = if (d.bit(2)) Color.Unspecified else color(color),
                fontSize = if (d.bit(3)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (d.bit(4)) null else fontStyle,
                fontWeight = if (d.bit(5)) null else fontWeight,
                fontFamily = if (d.bit(6)) null else fontFamily,
                letterSpacing = if (d.bit(7)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (d.bit(8)) null else textDecoration,
                textAlign = if (d.bit(9)) null else textAlign,
                lineHeight = if (d.bit(10)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (d.bit(11)) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = if (d.bit(12)) true else softWrap,
                maxLines = if (d.bit(13)) Int.MAX_VALUE else maxLines,
                minLines = if (d.bit(14)) 1 else minLines,
                onTextLayout = if (d.bit(15)) null else onTextLayout,
                style = if (d.bit(16)) androidx.compose.material3.LocalTextStyle.current else style!!,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
