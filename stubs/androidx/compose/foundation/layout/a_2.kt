package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt */
object a_2 {
    /** padding(horizontal, vertical) */
    @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)
    /** padding(paddingValues) */
    @JvmStatic fun f(m: Modifier, paddingValues: PaddingValues?): Modifier = m.padding(paddingValues!!)
    /** padding(all) */
    @JvmStatic fun g(m: Modifier, all: Float): Modifier = m.padding(all.dp)
}
