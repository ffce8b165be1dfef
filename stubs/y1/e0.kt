// TextStyle constructor in compiled form.

package y1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** TextStyle(color, fontSize, fontWeight, letterSpacing?, lineHeight?, ...) synthetic-default constructor, only unset bits honoured */
fun e0(color: Long, fontSize: Long, fontWeight: FontWeight?, p3: Long, p4: Long, default: Int): TextStyle = TextStyle(
    color = if (default and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (default and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (default and 4 != 0) null else fontWeight,
)
