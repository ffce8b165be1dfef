@file:Suppress("UNCHECKED_CAST")
// The app's card widgets in compiled form: the gap between card rows and a switch with its label.
package f4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

private fun Int.bit(i: Int) = (this shr i) and 1 != 0

object CardWidgets {
    /** The gap between card rows: an 8.dp vertical spacer */
    @JvmStatic fun gap(composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * A switch with its label text on one toggleable row (modifier, text, checked, onCheckedChange, then the
     * text's own style slots as in Text); the slots a named call leaves out take their defaults by [default].
     */
    @JvmStatic fun labelledSwitch(
        modifier: Modifier? = null, text: String, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?,
        color: Long = 0L, fontSize: Long = 0L, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null, letterSpacing: Long = 0L, textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null, lineHeight: Long = 0L, unused: Any? = null, style: androidx.compose.ui.text.TextStyle? = null,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            val row = if (d.bit(0) || modifier == null) Modifier else modifier
            Row(
                row.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = { onCheckedChange?.invoke(it) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text, Modifier.weight(1f),
                    color = if (d.bit(4)) Color.Unspecified else Color(color.toULong()),
                    fontSize = if (d.bit(5)) TextUnit.Unspecified else TextUnit(fontSize),
                    fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
                    letterSpacing = if (d.bit(9)) TextUnit.Unspecified else TextUnit(letterSpacing),
                    textDecoration = textDecoration, textAlign = textAlign,
                    lineHeight = if (d.bit(12)) TextUnit.Unspecified else TextUnit(lineHeight),
                    style = style ?: LocalTextStyle.current,
                )
                Switch(checked, onCheckedChange = null)
            }
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
