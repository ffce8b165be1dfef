// A drag of a selection handle.
package app.text

import androidx.compose.ui.geometry.Offset

interface DragObserver {
    fun onDrag(delta: Offset)
}
