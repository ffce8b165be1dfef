// An observable list of entries (Compose's SnapshotStateList), read by size.
package app.state

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class StateList(@JvmField val items: SnapshotStateList<Any?> = mutableStateListOf()) {
    fun size(): Int = items.size
}
