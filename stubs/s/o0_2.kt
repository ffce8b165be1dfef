// DragGestureDetectorKt of foundation under its shrunk name.
package s

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

object o0_2 {
    /** scope.detectDragGestures(onDrag = onDrag), the other callbacks left at their defaults */
    @JvmStatic suspend fun c(scope: PointerInputScope, onDrag: (PointerInputChange, Offset) -> Unit) =
        scope.detectDragGestures(onDrag = onDrag)
}
