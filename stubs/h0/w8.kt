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
    /**
     * material3 Text(String, ...) in compiled form: 17 params + composer, changed, changed1, default mask. The
     * slots a named call leaves out have Kotlin defaults; the mask says which of them take Text's defaults.
     */
    @JvmStatic fun b(
        text: String, modifier: Modifier? = null, color: Long = 0L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 0,
        softWrap: Boolean = false, maxLines: Int = 0, minLines: Int = 0,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        // changed and changed1 are never read, unlike in the compiled Text, where they guide
        // skipping. overflow arrives as TextOverflow's wrapped int, which the compiled Text uses
        // as it is; here only 2 (Ellipsis) and 3 (Visible) keep their meaning, and any other int
        // becomes Clip.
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
