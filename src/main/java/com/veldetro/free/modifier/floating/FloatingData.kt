/*
 * Models an overlay as either shown, holding its OverlayWindow, or removed, keeping x and y.
 */
package com.veldetro.free.modifier.floating

import app.support.OverlayWindow

sealed interface FloatingData {
    data class Shown(
        val helper: OverlayWindow
    ) : FloatingData

    data class Removed(
        val x: Int,
        val y: Int
    ) : FloatingData
}
