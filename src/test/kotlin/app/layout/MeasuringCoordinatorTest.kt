/*
 * Wraps the Leaf in a MeasuringCoordinator driven by the Padding policy and follows each kind of
 * call through it. measure hands the constraints to the policy, which measures the leaf and adds 5
 * on every side. placeAt runs the policy's placeChildren, and intrinsics go through the policy.
 * Alignment lines come from a delegate or through the placed child, and draw translates to the
 * child. JUnit builds a new instance for each test, so the shared node, leaf and policy start with
 * zero counts. Setting or clearing node.l before building a coordinator decides whether it has an
 * alignment delegate.
 */
package app.layout

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.node.a_2
import app.modifier.ModifierNode
import app.platform.OwnerView
import com.veldetro.free.AppTestRunner
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MeasuringCoordinatorTest {
    /**
     * Puts x in the high 32 bits and y in the low 32; masking y stops a negative y from filling
     * the high half with sign bits. For example, packed(1, 2) is 0x0000000100000002.
     */
    private fun packed(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** Pads the wrapped box by 5 on each side and records the constraints and the placement calls. */
    private class Padding : MeasurePolicy, ModifierNode {
        // Keeps the last constraints passed to measure, so a test can check they reach the policy
        // unchanged.
        var constraints = 0L
        // Counts updateLayers calls; the placement test expects exactly one per real placement.
        var layersUpdated = 0
        override fun updateLayers() { layersUpdated++ }
        override fun measure(measureScope: LayoutCoordinator, measurable: LayoutCoordinator, constraints: Long): MeasureResult {
            this.constraints = constraints
            val child = measurable.measure(constraints)
            return object : MeasureResult {
                // The leaf's 20x10 becomes 30x20, the size the coordinator then takes on.
                override val width = child.width + 10
                override val height = child.height + 10
                // Reports 13: the leaf's baseline 8 plus the 5 the child is placed down. This
                // matches what the coordinator works out itself when it has no delegate.
                override val alignmentLines = mapOf<androidx.compose.ui.layout.AlignmentLine, Int>(FirstBaseline to 13)
                // Places the child at (5, 5), x in the high half and y in the low half, as
                // packed() builds it.
                override fun placeChildren() = child.placeAt((5L shl 32) or 5L, 0f, null)
            }
        }
        override fun minIntrinsicWidth(scope: LayoutCoordinator, wrapped: LayoutCoordinator, height: Int) = wrapped.minIntrinsicWidth(height) + 10
        override fun minIntrinsicHeight(scope: LayoutCoordinator, wrapped: LayoutCoordinator, width: Int) = wrapped.minIntrinsicHeight(width) + 10
        override fun maxIntrinsicWidth(scope: LayoutCoordinator, wrapped: LayoutCoordinator, height: Int) = wrapped.maxIntrinsicWidth(height) + 10
        override fun maxIntrinsicHeight(scope: LayoutCoordinator, wrapped: LayoutCoordinator, width: Int) = wrapped.maxIntrinsicHeight(width) + 10
    }

    private val node = a_2()
    private val leaf = Leaf(node)
    private val policy = Padding()
    private fun coordinator(lookahead: Boolean = false): MeasuringCoordinator {
        // Because node is shared, a lookahead call leaves node.l set for later calls in the same
        // test until it is cleared, as the alignment test does.
        if (lookahead) node.l = a_2()
        // The leaf is set as wrapped, the measurable that Padding measures and places.
        return MeasuringCoordinator(node, policy).also { it.wrapped = leaf }
    }

    @Test fun measureRunsThePolicyOnTheWrappedAndTakesItsSize() {
        val c = coordinator()
        // measure returns the coordinator itself as the Placeable.
        assertTrue(c.measure(1234L) === c)
        assertEquals(1234L, policy.constraints)
        assertEquals(30 to 20, c.width to c.height)
    }

    @Test fun placeAtPlacesChildrenUnlessOnlyPlacingForAlignment() {
        val c = coordinator().apply { measure(0L) }
        // While isPlacingForAlignment is true, placeAt stores the position but neither places
        // children nor updates layers.
        c.isPlacingForAlignment = true
        c.placeAt(packed(1, 2), 0f, null)
        assertEquals(packed(1, 2), c.position)
        assertEquals(0 to 0, leaf.placements to policy.layersUpdated)
        c.isPlacingForAlignment = false
        c.placeAt(packed(3, 4), 0f, null)
        assertEquals(1 to 1, leaf.placements to policy.layersUpdated)
        // The leaf's position is the policy's (5, 5) even though the parent was placed at (3, 4).
        assertEquals(packed(5, 5), leaf.position)
    }

    @Test fun intrinsicsGoThroughThePolicy() {
        val c = coordinator()
        // Each value is the Leaf's plus 10: 20, 10, 40 and 30 become 30, 20, 50 and 40.
        assertEquals(listOf(30, 20, 50, 40), listOf(c.minIntrinsicWidth(0), c.minIntrinsicHeight(0), c.maxIntrinsicWidth(0), c.maxIntrinsicHeight(0)))
    }

    @Test fun alignmentLinesComeFromTheDelegateOrThroughTheChild() {
        val withDelegate = coordinator(lookahead = true).apply { measure(0L) }
        // With a delegate, the answer is the 13 that the policy reported. A vertical line the
        // policy never reported gives Int.MIN_VALUE.
        assertEquals(13, withDelegate.calculateAlignmentLine(FirstBaseline))
        assertEquals(Int.MIN_VALUE, withDelegate.calculateAlignmentLine(VerticalAlignmentLine(::minOf)))

        node.l = null
        val withoutDelegate = coordinator().apply { measure(0L) }
        assertNull(withoutDelegate.alignmentDelegate)
        // The child's baseline 8, moved down by where the policy places it (y = 5).
        assertEquals(13, withoutDelegate.calculateAlignmentLine(FirstBaseline))
        // Computing the line without a delegate placed the leaf once, so that its offset could be
        // added.
        assertEquals(1, leaf.placements)
        // ensureAlignmentDelegate creates the delegate on demand when none was made at
        // construction.
        withoutDelegate.ensureAlignmentDelegate()
        assertTrue(withoutDelegate.alignmentDelegate is CoordinatorAlignmentDelegate)
    }

    /**
     * Records only drawRect and translate calls as text, so a test can compare the exact order of
     * canvas operations.
     */
    private class RecordingCanvas : android.graphics.Canvas() {
        val calls = ArrayList<String>()
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: android.graphics.Paint) {
            calls += "rect $left $top $right $bottom stroke=${paint.style == android.graphics.Paint.Style.STROKE}"
        }
        override fun translate(dx: Float, dy: Float) { calls += "translate $dx $dy" }
    }

    @Test fun drawDrawsTheWrappedThenTheBoundsWhenShown() {
        val owner = OwnerView()
        node.owner = owner
        val c = coordinator().apply { measure(0L); placeAt(0L, 0f, null) }
        val recording = RecordingCanvas()
        val canvas = androidx.compose.ui.graphics.Canvas(recording)
        c.draw(canvas)
        // Drawing the leaf is bracketed by a translate to its (5, 5) position and a translate
        // back; no rect is drawn while bounds are hidden.
        assertEquals(listOf("translate 5.0 5.0", "translate -5.0 -5.0"), recording.calls)
        assertEquals(1, leaf.drawn)

        // With showLayoutBounds on, a stroked rect is drawn last and inset by half a pixel: 0.5 to
        // 29.5 across the 30-wide box and 0.5 to 19.5 down the 20-high one.
        owner.showLayoutBounds = true
        recording.calls.clear()
        c.draw(canvas)
        assertEquals("rect 0.5 0.5 29.5 19.5 stroke=true", recording.calls.last())
    }
}
