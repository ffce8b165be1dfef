// A lazy list's item provider (the served one is private to its file): items and keys of the interval content.
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.collection.IntList
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListIntervalContent

internal class ListItemProvider(
    private val state: LazyListState,
    private val intervalContent: LazyListIntervalContent,
    override val itemScope: LazyItemScopeImpl,
    override val keyIndexMap: LazyLayoutKeyIndexMap
) : LazyListItemProvider {
    override val itemCount: Int get() = intervalContent.itemCount

    override val headerIndexes: IntList get() = intervalContent.headerIndexes

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyLayoutPinnableItem(key, index, state.pinnedItems) {
            intervalContent.withInterval(index) { localIndex, content -> content.item(itemScope, localIndex) }
        }
    }

    /** Keys inside the nearest range come from the map; others from the interval content. */
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

    override fun getContentType(index: Int): Any? = intervalContent.getContentType(index)

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)
}
