/*
 * Holds two suspend blocks of the debug panel, each in the compiled two-argument form of scope
 * plus continuation. The drag handler adds every drag delta to a fractional running sum, rounds
 * that sum to whole pixels, writes the result into the shared offset state and reports only the
 * change since the last rounding. The Lua tab effect starts a block that collects printed lines
 * into a snapshot list that the tab reads.
 */
package app.settings

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import app.units.PackedOffset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * Drags of the debug panel's entry button. The drag is summed in [offset] (fractions of a pixel are kept
 * there) and [onDrag] gets each whole-pixel step, packed (x high, y low), so the window moves by what the finger
 * moved.
 * It is the pointer handler in its compiled form (scope, continuation) as well.
 */
class DragGestureHandler(
    private val offset: MutableState<Any?>,
    private val onDrag: ((Any?) -> Unit)?,
    private val continuation: Continuation<*>?
) : PointerInputEventHandler, (Any?, Any?) -> Any? {
    /**
     * The running sum of every delta this handler has seen, kept as floats so that sub-pixel moves
     * add up instead of being dropped by rounding.
     */
    private var exact = androidx.compose.ui.geometry.Offset.Zero

    override suspend fun PointerInputScope.invoke() {
        detectDragGestures { change, dragAmount ->
            change.consume()
            // The sum is updated before rounding, so several small moves of, say, 0.4 px each
            // eventually push the rounded value over a pixel boundary.
            exact += dragAmount
            val before = offset.value as IntOffset
            // Worked example: exact (10.4, 3.6) rounds to (10, 4); if the state held (9, 4), the
            // step reported below is (1, 0).
            val after = IntOffset(exact.x.roundToInt(), exact.y.roundToInt())
            offset.value = after
            // When rounding leaves the position unchanged, nothing is reported, so onDrag only
            // ever receives non-zero whole-pixel steps.
            if (after != before) onDrag?.invoke(PackedOffset((after - before).packedValue))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The suspend body is wrapped in a block with this handler as its receiver, so the
        // compiled-form entry point runs the same detectDragGestures loop.
        val block: suspend PointerInputScope.() -> Unit = { this@DragGestureHandler.run { invoke() } }
        // The call returns the suspension marker while the gesture loop is waiting for input, or
        // the result once the loop finishes.
        return block.startCoroutineUninterceptedOrReturn(scope as PointerInputScope, continuation as Continuation<Unit>)
    }
}

/**
 * The Lua tab's effect: collects what scripts print into [lines] for as long as the tab is shown. It is the
 * effect's suspend block in its compiled form (scope, continuation).
 */
class LoadTabsEffect(
    private val lines: SnapshotStateList<String>,
    private val continuation: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The block does not use its CoroutineScope receiver; it only hands the shared list to
        // printFlowCollector.
        val block: suspend CoroutineScope.() -> Unit = { printFlowCollector(lines) }
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
