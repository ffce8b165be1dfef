// A scroll container's bring-into-view responder (Compose's ContentInViewNode, whose offset math is private).
package gestures

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

@OptIn(ExperimentalFoundationApi::class)
class ContentInViewNode(
    private val vertical: Boolean,
    private val spec: BringIntoViewSpec = object : BringIntoViewSpec {}
) {
    /** Zero until the container is placed. */
    var viewportSize: IntSize = IntSize.Zero

    /** How far the container scrolls so that [childBounds] shows in a viewport of [containerSize]. */
    fun relocationOffset(containerSize: IntSize, childBounds: Rect): Offset =
        if (vertical) {
            Offset(0f, spec.calculateScrollDistance(childBounds.top, childBounds.height, containerSize.height.toFloat()))
        } else {
            Offset(spec.calculateScrollDistance(childBounds.left, childBounds.width, containerSize.width.toFloat()), 0f)
        }
}
