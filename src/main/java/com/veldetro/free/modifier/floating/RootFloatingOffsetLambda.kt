package com.veldetro.free.modifier.floating

import androidx.compose.ui.unit.IntOffset
import app.support.OverlayWindow
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Drag handler that adds the drag delta to the stored position, rounded to whole pixels, stores it
 * and moves the window by the change.
 */
internal class RootFloatingOffsetLambda(
    private val helper: OverlayWindow,
    private val offsetPosition: MutableState<Any?>
) : (PointerInputChange, Offset) -> Unit {
    override operator fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // The stored position packs x in the upper and y in the lower 32 bits
        val position = FloatingLauncher.`RootFloating$lambda$1`(offsetPosition)
        val x = (dragAmount.x + (position shr 32).toInt()).roundToInt()
        val y = (dragAmount.y + (position and 0xffffffffL).toInt().toFloat()).roundToInt()
        val offset = IntOffset(x, y).packedValue
        offsetPosition.value = IntOffset(x, y)

        // Unpacks using the same layout: x in the upper 32 bits, y in the lower 32 bits. b adds to
        // the window's position, so it takes the change from the stored position.
        helper.moveBy((offset shr 32).toInt() - (position shr 32).toInt(),
            (offset and 0xffffffffL).toInt() - (position and 0xffffffffL).toInt())
    }
}
