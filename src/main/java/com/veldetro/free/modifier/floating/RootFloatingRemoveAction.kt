/*
 * When invoked, removes one category's floating panel by passing its name to
 * launcher.removeFloating.
 */
package com.veldetro.free.modifier.floating

internal class RootFloatingRemoveAction(
    private val launcher: FloatingLauncher,
    private val category: FloatingUiConfiguration.Category
) : () -> Unit {
    override operator fun invoke() {
        launcher.removeFloating(category.name)
    }
}
