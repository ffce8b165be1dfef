// One step of a layout node's measure/place/draw chain, wrapping the next one (Compose's NodeCoordinator, in
// the smallest form the app's coordinators call).
package app.layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.a_2
import app.graphics.Paint
import app.measure.Placeable
import app.modifier.ModifierNode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.AlignmentLine

abstract class LayoutCoordinator(@JvmField val layoutNode: a_2) : Placeable() {
    /** The coordinator this one measures and places. */
    @JvmField var wrapped: LayoutCoordinator? = null
    @JvmField var position: Long = 0L
    @JvmField var zIndex: Float = 0f
    @JvmField var layerBlock: ((Any?) -> Unit)? = null
    @JvmField var measurementConstraints: Long = 0L
    /** True while placed only so that a parent can read alignment lines. */
    @JvmField var isPlacingForAlignment: Boolean = false
    @JvmField var lastDrawSkipped: Boolean = false
    private var result: MeasureResult? = null

    abstract fun getAlignmentDelegate(): AlignmentDelegate?
    abstract fun getLayerNode(): ModifierNode
    abstract fun measure(constraints: Long): Placeable
    abstract fun minIntrinsicWidth(height: Int): Int
    abstract fun minIntrinsicHeight(width: Int): Int
    abstract fun maxIntrinsicWidth(height: Int): Int
    abstract fun maxIntrinsicHeight(width: Int): Int
    abstract fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int
    abstract fun draw(canvas: Canvas)
    abstract fun ensureAlignmentDelegate()

    fun measureSelf(constraints: Long) {
        measurementConstraints = constraints
    }

    fun measureResult(): MeasureResult? = result

    fun measureResult(result: MeasureResult) {
        // Only stored: width and height follow on placeSelfCompleted, whereas NodeCoordinator's
        // setter updates the measured size at once.
        this.result = result
    }

    /** The measured size is the stored result's. */
    fun placeSelfCompleted() {
        width = result!!.width
        height = result!!.height
    }

    fun placeSelf(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }

    fun placeChildren() {
        result!!.placeChildren()
    }

    fun layerNode(): ModifierNode = getLayerNode()

    /** Draws at this coordinator's position. */
    fun drawWithLayer(canvas: Canvas) {
        // The layer block is never used: the canvas is always translated, whereas NodeCoordinator
        // draws through its layer when it has one.
        val x = (position shr 32).toFloat()
        val y = (position and 0xFFFFFFFFL).toInt().toFloat()
        canvas.translate(x, y)
        draw(canvas)
        canvas.translate(-x, -y)
    }

    /** Outlines the measured bounds, half a pixel in so a 1-pixel stroke stays inside. */
    fun drawBorder(canvas: Canvas, paint: Paint) {
        canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, paint.inner)
    }

    companion object {
        /** Called when a state read while drawing changes: the drawing is out of date. */
        @JvmField val onDrawInvalidated: (LayoutCoordinator) -> Unit = { it.drawInvalidated = true }
    }

    @JvmField var drawInvalidated: Boolean = false
}
