package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** SizeKt */
object d_2 {
    /** FillWholeMaxWidth */
    @JvmField val a: FillElement = Modifier.fillMaxWidth() as FillElement
    /** FillWholeMaxSize */
    @JvmField val b: FillElement = Modifier.fillMaxSize() as FillElement
}
