// A bring-into-view responder node (Compose's BringIntoViewResponderNode): its responder and its own coordinates.
package relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class BringIntoViewNode(@JvmField val responder: Any, @JvmField var coordinates: LayoutCoordinates? = null) {
    companion object {
        /**
         * The rectangle [bounds] gives in [child]'s coordinates, moved into [node]'s; null while either is not
         * attached or when [bounds] gives none.
         */
        @JvmStatic
        fun localBounds(node: BringIntoViewNode, child: LayoutCoordinates, bounds: Function0<*>): Rect? {
            val own = node.coordinates ?: return null
            if (!own.isAttached || !child.isAttached) return null
            val rect = bounds.invoke() as Rect? ?: return null
            // Shifts by the child origin only, losing any scale between the layouts; Compose maps
            // both corners.
            return rect.translate(own.localPositionOf(child, Offset.Zero))
        }
    }
}
