package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt */
object d_2 {
    /** FillWholeMaxWidth */
    @JvmField val a: FillElement = Modifier.fillMaxWidth() as FillElement
    /** FillWholeMaxSize */
    @JvmField val b: FillElement = Modifier.fillMaxSize() as FillElement
    /** modifier.height(height.dp) */
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
