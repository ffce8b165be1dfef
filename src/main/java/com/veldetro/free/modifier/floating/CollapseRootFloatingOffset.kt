package com.veldetro.free.modifier.floating

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import app.support.OverlayWindow
import kotlin.math.roundToInt

/**
 * Offset and window are captured when the handler is built, so later offset changes are not seen.
 * Example: offset (10, 20) with delta (2.6, -1.4) gives (13, 19).
 */
val CollapseRootFloatingOffset = { offsetPosition: IntOffset, helper: OverlayWindow ->
    { _: PointerInputChange, delta: Offset ->
        // Start offset plus the drag amount, rounded to whole pixels.
        val newOffset = IntOffset(
            (delta.x + offsetPosition.x).roundToInt(),
            (delta.y + offsetPosition.y).roundToInt(),
        )
        helper.moveBy(newOffset.x, newOffset.y)
    }
}
