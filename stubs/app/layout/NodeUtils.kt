// Helpers the coordinators share: the owner of a node and the alignment line read through the wrapped child.
package app.layout

import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.a_2
import androidx.compose.ui.layout.AlignmentLine
object NodeUtils {
    @JvmStatic
    fun requireOwner(node: a_2): Any = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")

    /**
     * The line as the wrapped child reports it, moved by where this coordinator places the child. The children
     * are placed (for alignment only) to learn that position; a line the child lacks is Int.MIN_VALUE.
     */
    @JvmStatic
    fun defaultAlignmentLine(coordinator: LayoutCoordinator, line: AlignmentLine): Int {
        val child = coordinator.wrapped ?: return Int.MIN_VALUE
        val inChild = child.calculateAlignmentLine(line)
        if (inChild == Int.MIN_VALUE) return Int.MIN_VALUE
        child.isPlacingForAlignment = true
        coordinator.placeChildren()
        child.isPlacingForAlignment = false
        val position = child.position
        return inChild + if (line is HorizontalAlignmentLine) (position and 0xFFFFFFFFL).toInt() else (position shr 32).toInt()
    }
}
