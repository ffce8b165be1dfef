// A handle's drags, handed to its selection.
package app.selection

import androidx.compose.ui.geometry.Offset
import app.text.DragObserver

internal class HandleDragObserver(private val isStartHandle: Boolean, private val controller: SelectionController) : DragObserver {
    override fun onDrag(delta: Offset) = controller.dragHandle(isStartHandle, delta)
}
