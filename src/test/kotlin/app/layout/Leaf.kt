/*
 * Gives the coordinator tests a child whose numbers are all known. measure sets the size and
 * returns the leaf itself as the Placeable. placeAt records the position through placeSelf before
 * it counts. Only FirstBaseline gets an answer, and the min and max intrinsics differ so a test
 * can tell which one was asked.
 */
package app.layout

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.node.a_2
import app.measure.Placeable
import app.modifier.ModifierNode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.AlignmentLine

/** An innermost coordinator for the tests: a fixed 20x10 box with its baseline at 8, counting placements and draws. */
internal class Leaf(node: a_2) : LayoutCoordinator(node) {
    var placements = 0
    var drawn = 0
    override fun getAlignmentDelegate(): AlignmentDelegate? = null
    override fun getLayerNode(): ModifierNode = object : ModifierNode {}
    override fun measure(constraints: Long): Placeable { width = 20; height = 10; return this }
    /**
     * placeSelf runs before the count, so position is already set when a test reads placements.
     */
    override fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) { placeSelf(position, zIndex, layerBlock); placements++ }
    /**
     * Min and max differ (20 and 40 wide, 10 and 30 high), so Padding's +10 turns them into the
     * distinct 30, 20, 50 and 40 the intrinsics test expects.
     */
    override fun minIntrinsicWidth(height: Int) = 20
    override fun minIntrinsicHeight(width: Int) = 10
    override fun maxIntrinsicWidth(height: Int) = 40
    override fun maxIntrinsicHeight(width: Int) = 30
    /**
     * Every line other than FirstBaseline gets Int.MIN_VALUE, the same value the coordinator test
     * expects for a line nobody reported.
     */
    override fun calculateAlignmentLine(alignmentLine: AlignmentLine) = if (alignmentLine == FirstBaseline) 8 else Int.MIN_VALUE
    override fun draw(canvas: Canvas) { drawn++ }
    override fun ensureAlignmentDelegate() {}
}
