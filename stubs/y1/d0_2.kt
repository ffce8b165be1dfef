// TextRange under its shrunk name: its box and its collapsed check.
package y1

import androidx.compose.ui.text.TextRange

/** TextRange's helpers */
object d0_2 {
    /** TextRange.collapsed */
    @JvmStatic fun b(range: TextRange): Boolean = range.collapsed
}

/** The boxed TextRange (already a TextRange here) */
fun d0_2(range: TextRange): TextRange = range
