/*
 * Lays out a category's actions as a scrollable column of cards, one card per action group, and
 * hands each group to CategoryFloatingActions. The scroll state comes from the caller, so the
 * scroll position outlives this object.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import spacing.GroupSpacer
import kotlin.reflect.typeOf

internal class CategoryFloatingBody(
    private val category: FloatingUiConfiguration.Category,
    private val verticalScrollState: ScrollState,
    private val launcher: FloatingLauncher,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Padding is applied before verticalScroll, so the padding stays fixed around the
        // scrolling area and only the inner content scrolls.
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(verticalScrollState),
        ) {
            // Actions are grouped by the Action supertype of their class; each group gets its own card.
            val groupedActions = category.actions.groupBy { it::class.supertypes.find { type -> type.classifier == typeOf<FloatingUiConfiguration.Category.Action<*>>().classifier } }
            // groupBy keeps the order in which each group's first action appears. Classes that do
            // not directly extend Action share the null key and end up in one card.
            groupedActions.values.forEach { actions ->
                Card(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape),
                ) {
                    CategoryFloatingActions(actions, launcher, category).invoke()
                }
                // The spacer also follows the last card, so there is always a gap at the end of
                // the column.
                GroupSpacer()
            }
        }
    }
}
