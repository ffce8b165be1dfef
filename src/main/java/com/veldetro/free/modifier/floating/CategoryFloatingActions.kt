/*
 * Renders one group of a category's actions by asking the launcher to draw each action in list
 * order, with a spacer after every one.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.runtime.Composable
import spacing.ItemSpacer

internal class CategoryFloatingActions(
    private val actions: List<FloatingUiConfiguration.Category.Action<*>>,
    private val launcher: FloatingLauncher,
    private val category: FloatingUiConfiguration.Category,
) {
    @Composable
    operator fun invoke() {
        actions.forEach { action ->
            launcher.FloatingAction(action, category)
            ItemSpacer()
        }
    }
}
