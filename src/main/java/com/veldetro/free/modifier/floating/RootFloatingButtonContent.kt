/*
 * Composes the root floating button: a click runs RootFloatingToggleAction on the launcher, and
 * the content is FloatingLauncherSingletons.rootCloseIcon.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import h0.h3_2

internal class RootFloatingButtonContent(
    private val launcher: FloatingLauncher
) {
    @Composable
    operator fun invoke() {
        h3_2.e(onClick = RootFloatingToggleAction(
            launcher), content = FloatingLauncherSingletons.rootCloseIcon,
            composer = currentComposer, changed = 0, default = 0x1e)
    }
}
