// A merged lambda class of the popup layout; kind 1 records the content's size.
package app.popup

import androidx.compose.ui.unit.IntSize

/** Kind 1: the popup content's size change is stored on [layout]. */
class PopupLayoutLambda(private val layout: PopupWindowLayout, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        layout.popupContentSize = size
    }
}
