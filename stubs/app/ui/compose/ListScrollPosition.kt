// A lazy list's scroll position as the app reads it (the served one is private to LazyListState): its nearest range.
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal class ListScrollPosition(private val state: LazyListState) {
    /** Reading the value reads the list's nearest-range state, so readers observe it. */
    val nearestRange: State<IntRange> = object : State<IntRange> {
        override val value: IntRange get() = state.nearestRange
    }
}
