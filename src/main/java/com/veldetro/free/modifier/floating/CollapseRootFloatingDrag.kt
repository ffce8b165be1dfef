/*
 * Builds a pointer-input block that sends each drag delta to CollapseRootFloatingOffset, which
 * moves the overlay window by that amount.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import app.support.OverlayWindow

val CollapseRootFloatingDrag = { offsetPosition: IntOffset, helper: OverlayWindow ->
    val drag: suspend PointerInputScope.() -> Unit = {
        detectDragGestures(
            onDrag = CollapseRootFloatingOffset(offsetPosition, helper)
        )
    }
    drag
}
