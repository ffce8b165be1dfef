@file:Suppress("UNCHECKED_CAST")
// SemanticsModifierKt
package w1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** SemanticsModifierKt */
object m_2 {
    /** semantics(mergeDescendants, properties) */
    @JvmStatic fun a(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>?): Modifier =
        modifier!!.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
