/*
 * Fills a lazy list with one CategoryButton per entry in the launcher's
 * uiConfiguration.categories. A click calls addFloating with the category name and 0, 0. The new
 * window's content is a themed surface of the fixed floating size that shows CategoryFloating for
 * that category.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import h5.AppTheme

internal class RootFloatingListContent(private val launcher: FloatingLauncher) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        with(launcher) {
            // With key = null each item is keyed by its position, so reordering categories keeps
            // item state by index rather than by category.
            lazyColumn.items(uiConfiguration.categories, key = null) { category ->
                CategoryButton(category) {
                    addFloating(category.name, 0, 0) {
                        AppTheme {
                            Surface(
                                Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape)
                                    .size(FLOATING_WIDTH.dp, FLOATING_HEIGHT.dp)
                            ) {
                                // it is the helper that addFloating hands to the window content.
                                // this@with names the launcher explicitly inside the nested
                                // lambdas.
                                CategoryFloating(
                                    helper = it,
                                    category = category,
                                    categoryClickAction = categoryClickAction(this@with, category),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
