@file:Suppress("UNCHECKED_CAST")
// DragGestureDetectorKt of foundation under its short name.
package s

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** DragGestureDetectorKt */
object o0_2 {
    /** detectDragGestures(onDrag) with the start, end and cancel callbacks at their defaults */
    @JvmStatic suspend fun c(scope: PointerInputScope, onDrag: Function2<*, *, *>) =
        scope.detectDragGestures(onDrag = onDrag as (PointerInputChange, Offset) -> Unit)
}
