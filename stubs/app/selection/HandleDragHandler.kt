// A handle's pointer input: its drags go to the observer.
package app.selection

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.text.DragObserver
import kotlin.coroutines.Continuation

internal class HandleDragHandler(private val observer: DragObserver, private val continuation: Continuation<*>?) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Only drag deltas are forwarded; Compose's handle observer also gets start and stop.
        detectDragGestures { change, dragAmount ->
            change.consume()
            observer.onDrag(dragAmount)
        }
    }
}
