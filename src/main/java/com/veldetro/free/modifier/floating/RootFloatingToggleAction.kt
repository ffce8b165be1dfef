/*
 * Each call negates launcher.rootExpanded, so two calls restore the original state.
 */
package com.veldetro.free.modifier.floating

internal class RootFloatingToggleAction(
    private val launcher: FloatingLauncher
) : () -> Unit {
    override operator fun invoke() {
        launcher.rootExpanded = !launcher.rootExpanded
    }
}
