// Stand-in for Material's CarouselLayoutManager (not served here): its orientation and keyline helper, as app.carousel uses them.
package com.google.android.material.carousel

import androidx.recyclerview.widget.RecyclerView
import app.carousel.Keyline
import recycler.BaseLayoutManager

/**
 * A layout manager laid out along [orientation] ([RecyclerView.HORIZONTAL] or [RecyclerView.VERTICAL]).
 * [orientationHelper] is its keyline helper: type 1 for horizontal (padded top and bottom), type 0 for vertical (padded left and right).
 */
class CarouselLayoutManager(orientation: Int) : BaseLayoutManager() {
    @JvmField
    var orientationHelper: Keyline = Keyline(orientation, this, if (orientation == RecyclerView.HORIZONTAL) 1 else 0)

    /** Whether the carousel runs horizontally. */
    fun isHorizontal(): Boolean = orientationHelper.orientation == RecyclerView.HORIZONTAL

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
}
