/*
 * Draws the title bar of a floating category window, with the category title, a close button that
 * calls onClose, and a drag area that moves the overlay window.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import app.support.OverlayWindow

internal class CategoryFloatingContent(
    private val helper: OverlayWindow,
    private val offsetPosition: MutableState<IntOffset>,
    private val category: FloatingUiConfiguration.Category,
    private val onClose: () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // pointerInput is keyed on Unit, so the drag handler is installed once and is not
        // restarted when helper or the offset state changes.
        TopAppBar(
            title = CategoryFloatingTitle(category),
            // Dragging the bar moves the floating window.
            modifier = Modifier.pointerInput(Unit, CategoryFloatingDrag(helper, offsetPosition)),
            navigationIcon = CategoryFloatingClose(onClose),
        )
    }
}
