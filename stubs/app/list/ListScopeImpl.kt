// The content block's receiver that records the intervals added to it (Compose's interval list).
package app.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.MutableIntervalList

@OptIn(ExperimentalFoundationApi::class)
class ListScopeImpl : ListScope {
    @JvmField val intervals = MutableIntervalList<ListInterval>()
}
