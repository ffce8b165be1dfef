// What the popup's content layout reads of its window.
package app.popup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize

/** The popup window: its content's measured size, and whether its position can be worked out yet. */
class PopupWindowLayout {
    var popupContentSize: IntSize? by mutableStateOf(null)
    var parentSize: IntSize? by mutableStateOf(null)

    /** The position needs both the anchor's and the content's size; until then the content is drawn invisible. */
    val canCalculatePosition: Boolean get() = parentSize != null && popupContentSize != null
}
