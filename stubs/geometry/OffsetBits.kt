// Reads the coordinates of a served Offset (the app's code sees it as packed bits).
package geometry

import androidx.compose.ui.geometry.Offset

object OffsetBits {
    @JvmStatic fun x(offset: Offset): Float = offset.x
    @JvmStatic fun y(offset: Offset): Float = offset.y
}
