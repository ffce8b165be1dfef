/*
 * Fills a button's row content with the action's name, drawn in the theme's bodySmall text style.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class FloatingActionButtonContent(
    private val action: FloatingUiConfiguration.Category.Action<*>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = action.name,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
