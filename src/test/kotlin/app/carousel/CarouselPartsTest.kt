/*
 * Checks three carousel pieces under Robolectric against a 300x200 RecyclerView with uneven
 * padding: the orientation helper's mask size, the debug decoration's keyline lines, and the
 * layout-change listener's relayout. laidOut builds the recycler in a fresh activity, runs its
 * first layout by idling the main looper and zeroes the request count. Each test therefore counts
 * only the layouts the code under test asks for.
 */
package app.carousel

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ea.blast.MainActivity
import com.google.android.material.carousel.CarouselLayoutManager
import com.veldetro.free.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CarouselPartsTest {
    /** A RecyclerView that counts the layouts asked of it. */
    private class CountingRecyclerView(activity: Activity) : RecyclerView(activity) {
        var layoutRequests = 0
        override fun requestLayout() {
            // Every request is counted, including those made during setup, which is why laidOut
            // resets the count.
            layoutRequests++
            super.requestLayout()
        }
    }

    private object NoItems : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 0
        /**
         * With an item count of 0, no holder is ever created, so reaching this line would fail the
         * test.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = error("no items")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /** A 300x200 carousel with padding left 10, top 20, right 30, bottom 40, laid out in an activity. */
    private fun laidOut(orientation: Int): CountingRecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = CountingRecyclerView(activity)
        recycler.layoutManager = CarouselLayoutManager(orientation)
        recycler.adapter = NoItems
        recycler.setPadding(10, 20, 30, 40)
        activity.setContentView(recycler, ViewGroup.LayoutParams(300, 200))
        // Idling the main looper runs the pending layout pass, so the size and padding are applied
        // before any check.
        shadowOf(Looper.getMainLooper()).idle()
        recycler.layoutRequests = 0
        return recycler
    }

    private val RecyclerView.carousel get() = layoutManager as CarouselLayoutManager

    @Test fun maskSizeDropsTheRightPaddingOnlyForTypeZero() {
        // A VERTICAL carousel's mask size is 300 - 30 = 270, the width less the right padding. A
        // HORIZONTAL one keeps the full 300.
        assertEquals(300 - 30, laidOut(RecyclerView.VERTICAL).carousel.orientationHelper.maskSize)
        assertEquals(300, laidOut(RecyclerView.HORIZONTAL).carousel.orientationHelper.maskSize)
    }

    @Test fun debugDecorationDrawsOneMagentaLinePerKeylineWithTheDimenStroke() {
        val decoration = CarouselDebugDecoration()
        // The decoration is built with an empty list and nothing in the app fills it: give it two keylines.
        CarouselDebugDecoration::class.java.getField("keylines").apply { isAccessible = true }
            .set(decoration, listOf(KeylineEntry(), KeylineEntry()))
        val lines = mutableListOf<List<Float>>()
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                assertEquals(Color.MAGENTA, paint.color)
                lines += listOf(startX, startY, stopX, stopY, paint.strokeWidth)
            }
        }

        val horizontal = laidOut(RecyclerView.HORIZONTAL)
        val stroke = horizontal.resources.displayMetrics.density
        decoration.onDraw(canvas, horizontal)
        // Horizontal: each of the two keylines gives a vertical line at x 0, from the top padding
        // 20 down to 200 - 40 = 160. Its stroke is one dp in pixels, which equals the density.
        assertEquals(List(2) { listOf(0f, 20f, 0f, 200f - 40f, stroke) }, lines)

        lines.clear()
        decoration.onDraw(canvas, laidOut(RecyclerView.VERTICAL))
        // Vertical: each keyline gives a horizontal line at y 0, from the left padding 10 to 300 -
        // 30 = 270.
        assertEquals(List(2) { listOf(10f, 0f, 300f - 30f, 0f, stroke) }, lines)
    }

    @Test fun layoutChangeRelayoutsOnlyWhenBoundsChangeAndHandsOtherModesToTheGame() {
        // Modes 0 and 1 are checked the same way, each with a fresh recycler.
        for (mode in 0..1) {
            val recycler = laidOut(RecyclerView.HORIZONTAL)
            val listener = CarouselLayoutChangeListener(recycler.carousel, mode)
            // Old and new bounds are both 300x200, so no layout is requested, even after the
            // looper runs.
            listener.onLayoutChange(recycler, 0, 0, 300, 200, 0, 0, 300, 200)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, recycler.layoutRequests)

            // The right edge shrinks from 300 to 250. The relayout is posted, so none is counted
            // until the looper idles, and then exactly one is.
            listener.onLayoutChange(recycler, 0, 0, 300, 200, 0, 0, 250, 200)
            assertEquals("posted, not run at once", 0, recycler.layoutRequests)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, recycler.layoutRequests)
        }

        val recycler = laidOut(RecyclerView.HORIZONTAL)
        val game = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Mode 2, built with the game's activity, requests no layout of the recycler, even after
        // the same shrinking bounds change.
        CarouselLayoutChangeListener(game, 2).onLayoutChange(recycler, 0, 0, 300, 200, 0, 0, 250, 200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, recycler.layoutRequests)
    }
}
