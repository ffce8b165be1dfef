/*
 * Wires pointer input for the root overlay: run builds a RootFloatingOffsetLambda from the window
 * helper and shared offset state, then hands it with the scope to o0_2.c.
 */
package com.veldetro.free.modifier.floating

import app.support.OverlayWindow
import s.o0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class RootFloatingEffect(
    private val helper: OverlayWindow,
    private val offsetPosition: MutableState<Any?>
) {
    suspend fun run(
        scope: PointerInputScope
    ) {
        val offsetLambda = RootFloatingOffsetLambda(helper, offsetPosition)
        o0_2.c(scope, offsetLambda)
    }
}
