// LazyLayoutItemReusePolicy (private to its file in foundation 1.12, so written out here).
package app.ui2

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

/** Keeps up to 7 unused item slots per content type for reuse; slots of one content type are compatible. */
internal class LazyLayoutItemReusePolicy(private val factory: LazyLayoutItemContentFactory) : SubcomposeSlotReusePolicy {
    private val countPerType = HashMap<Any?, Int>()

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        countPerType.clear()
        with(slotIds.iterator()) {
            while (hasNext()) {
                val type = factory.getContentType(next())
                val count = countPerType[type] ?: 0
                if (count == 7) remove() else countPerType[type] = count + 1
            }
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean =
        factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
}
