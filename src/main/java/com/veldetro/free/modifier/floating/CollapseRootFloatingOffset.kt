package com.veldetro.free.modifier.floating

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import app.support.OverlayWindow
import kotlin.math.roundToInt

/**
 * Offset and window are captured when the handler is built, so later offset changes are not seen.
 * Example: offset (10, 20) with delta (2.6, -1.4) gives (13, 19), and the window moves by (3, -1).
 */
val CollapseRootFloatingOffset = { offsetPosition: IntOffset, helper: OverlayWindow ->
    { _: PointerInputChange, delta: Offset ->
        // Start offset plus the drag amount, rounded to whole pixels. moveBy adds to the window's
        // position, so it takes the change from the start offset.
        val newOffset = IntOffset(
            (delta.x + offsetPosition.x).roundToInt(),
            (delta.y + offsetPosition.y).roundToInt(),
        )
        helper.moveBy(newOffset.x - offsetPosition.x, newOffset.y - offsetPosition.y)
    }
}
