package com.veldetro.free.modifier.floating

import androidx.compose.runtime.Composable
import h0.w8

/**
 * Shows the configured title, read from the launcher on each composition.
 */
internal class RootFloatingTitleContent(
    private val launcher: FloatingLauncher
) {
    @Composable
    operator fun invoke() {
        w8.b(text = launcher.uiConfiguration.title)
    }
}
