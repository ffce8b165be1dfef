@file:Suppress("UNCHECKED_CAST")
// The app's small settings widgets in compiled form (shrunk class f4.e_2): the row spacer and the labelled switch.
package f4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private fun Int.bit(i: Int) = (this shr i) and 1 != 0

object e_2 {
    /** app-level zero-arg composable between card rows: an 8.dp vertical spacer */
    @JvmStatic fun e(composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * A full-width row: the text (with Text's style parameters; the last two are guesses:
     * onTextLayout, style) and a Switch at its end that reports changes to onCheckedChange.
     */
    @JvmStatic fun f(
        modifier: Modifier?, text: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?,
        color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            Row((if (d.bit(0)) Modifier else modifier!!).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = if (d.bit(4)) Color.Unspecified else Color(color.toULong()),
                    fontSize = if (d.bit(5)) TextUnit.Unspecified else TextUnit(fontSize),
                    fontStyle = if (d.bit(6)) null else fontStyle,
                    fontWeight = if (d.bit(7)) null else fontWeight,
                    fontFamily = if (d.bit(8)) null else fontFamily,
                    letterSpacing = if (d.bit(9)) TextUnit.Unspecified else TextUnit(letterSpacing),
                    textDecoration = if (d.bit(10)) null else textDecoration,
                    textAlign = if (d.bit(11)) null else textAlign,
                    lineHeight = if (d.bit(12)) TextUnit.Unspecified else TextUnit(lineHeight),
                    onTextLayout = if (d.bit(13)) null else onTextLayout,
                    style = if (d.bit(14)) LocalTextStyle.current else style!!,
                )
                Switch(checked = checked, onCheckedChange = onCheckedChange)
            }
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
