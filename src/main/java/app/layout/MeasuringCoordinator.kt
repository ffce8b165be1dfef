/*
 * Places a `MeasurePolicy` between this coordinator and the wrapped coordinator beneath it.
 * Measurement and all four intrinsic queries pass the wrapped measurable to the policy, with this
 * coordinator acting as the scope. Placement positions this coordinator first and places children
 * only outside alignment passes. Drawing delegates to the wrapped coordinator and may overlay a
 * bounds border. Alignment lines come from a lazily created delegate when one exists.
 */
package app.layout

import androidx.compose.ui.node.a_2
import app.graphics.Colors
import app.graphics.Paint
import app.measure.Placeable
import app.modifier.ModifierNode
import app.platform.OwnerView
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.AlignmentLine

/**
 * Coordinator that measures, places and draws its wrapped coordinator through a [MeasurePolicy].
 */
class MeasuringCoordinator(
    layoutNode: a_2,
    @JvmField var measurePolicy: MeasurePolicy
) : LayoutCoordinator(layoutNode) {

    /**
     * Created at construction only when `layoutNode.l` is non-null; otherwise it stays null until
     * `ensureAlignmentDelegate` runs.
     */
    @Suppress("LeakingThis")
    @JvmField
    var alignmentDelegate: AlignmentDelegate? =
        if (layoutNode.l != null) CoordinatorAlignmentDelegate(this) else null

    override fun getAlignmentDelegate(): AlignmentDelegate? = alignmentDelegate
    override fun getLayerNode(): ModifierNode = (measurePolicy as ModifierNode).node

    /**
     * The order is fixed: record this coordinator's constraints, store the policy's result for the
     * wrapped measurable, then mark placement complete. `wrapped` must be non-null or `!!` throws.
     */
    override fun measure(constraints: Long): Placeable {
        measureSelf(constraints)
        measureResult(
            measurePolicy.measure(
                measureScope = this,
                measurable = wrapped!!,
                constraints = constraints
            )
        )
        placeSelfCompleted()
        return this
    }

    override fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        placeSelf(position, zIndex, layerBlock)
        // An alignment pass stops after this coordinator's own position, so children are not
        // placed and layers are not updated.
        if (isPlacingForAlignment) return
        placeChildren()
        layerNode().updateLayers()
    }

    override fun minIntrinsicWidth(height: Int): Int {
        return measurePolicy.minIntrinsicWidth(
            intrinsicMeasureScope = this,
            measurable = wrapped!!,
            height = height
        )
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return measurePolicy.minIntrinsicHeight(
            intrinsicMeasureScope = this,
            measurable = wrapped!!,
            width = width
        )
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return measurePolicy.maxIntrinsicWidth(
            intrinsicMeasureScope = this,
            measurable = wrapped!!,
            height = height
        )
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return measurePolicy.maxIntrinsicHeight(
            intrinsicMeasureScope = this,
            measurable = wrapped!!,
            width = width
        )
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        return if (alignmentDelegate != null) {
            // A line the delegate does not hold yields `Int.MIN_VALUE`; without any delegate,
            // `NodeUtils` supplies the default.
            val linePos = alignmentDelegate!!.lines[alignmentLine]
            linePos ?: Int.MIN_VALUE
        } else {
            NodeUtils.defaultAlignmentLine(this, alignmentLine)
        }
    }

    override fun draw(canvas: Canvas) {
        wrapped!!.drawWithLayer(canvas)
        // The border is drawn after the wrapped content so it appears on top, and only while the
        // owner's `showLayoutBounds` is set.
        if ((NodeUtils.requireOwner(layoutNode) as OwnerView).showLayoutBounds) {
            drawBorder(canvas, layoutBoundsPaint)
        }
    }

    override fun ensureAlignmentDelegate() {
        if (alignmentDelegate == null) {
            alignmentDelegate = CoordinatorAlignmentDelegate(this)
        }
    }

    companion object {
        /**
         * One paint is shared by every instance for the layout-bounds border, with a stroke width
         * of 1.
         */
        @JvmField
        val layoutBoundsPaint: Paint = androidx.compose.ui.graphics.a_2.f()
            .apply {
                color = Colors.outlineColor
                strokeWidth = 1f
                style = 1
            }
    }
}
