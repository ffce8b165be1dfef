/*
 * Composes the root title from launcher.uiConfiguration.title, which is read again on each
 * composition.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import h0.w8

internal class RootFloatingTitleContent(
    private val launcher: FloatingLauncher
) {
    @Composable
    operator fun invoke() {
        w8.b(text = launcher.uiConfiguration.title, composer = currentComposer, changed = 0, changed1 = 0, default = 0x1fffe)
    }
}
