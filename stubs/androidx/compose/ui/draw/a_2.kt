@file:Suppress("UNCHECKED_CAST")
// DrawModifierKt
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** DrawModifierKt */
object a_2 {
    /** drawWithContent(onDraw) */
    @JvmStatic fun f(modifier: Modifier?, onDraw: Function1<*, *>): Modifier =
        modifier!!.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
