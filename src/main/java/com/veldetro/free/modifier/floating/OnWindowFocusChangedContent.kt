/*
 * Supplies an overlay window's content as a composable function object. On each composition it
 * checks launcher.rootExpanded. When true it draws RootFloating inside a surface of the fixed
 * floating size, filled with the theme background colour. Otherwise it draws CollapseRootFloating
 * at the stored offset.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.support.OverlayWindow

internal class OnWindowFocusChangedContent(
    private val launcher: FloatingLauncher,
    private val helper: OverlayWindow,
    private val offsetPosition: MutableState<Offset>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(launcher) {
            if (rootExpanded) {
                Surface(
                    Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)
                        .size(FLOATING_WIDTH.dp, FLOATING_HEIGHT.dp)
                ) {
                    RootFloating(helper)
                }
            } else {
                // Reading offsetPosition.value during composition subscribes to that MutableState,
                // so a new offset redraws the collapsed view.
                CollapseRootFloating(offsetPosition.value, helper)
            }
        }
    }
}
