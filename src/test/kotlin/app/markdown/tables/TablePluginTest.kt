/*
 * Renders a short Markdown table into a TextView placed in an activity and reads back the
 * TableSpan on each row and the single TableBlockSpan. It checks cell text and styles, alignment,
 * header and stripe flags, the size a row asks for, and the header fill. It also checks how each
 * row's redraw callback follows the TextView as the text is replaced and the view leaves its
 * window. Rows are always read in text order, so index 0 is the header.
 */
package app.markdown.tables

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.veldetro.free.AppTestRunner
import com.veldetro.free.chinese.modify.R
import markup.MarkdownRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The table plugin's rules, through the Markdown renderer the update log uses. */
@RunWith(AppTestRunner::class)
class TablePluginTest {
    /**
     * A header over two data rows; the delimiter row centres column one and right-aligns column
     * two, which the cells report as alignment 1 and 2.
     */
    private val markdown = "intro\n\n| a | **b** |\n| :-: | --: |\n| c | d |\n| e | f |\n"
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The TextView is put inside a content view, so the last test can remove it from its parent
     * and detach it from the window.
     */
    private val textView = TextView(activity).also { activity.setContentView(FrameLayout(activity).apply { addView(it) }) }
    /**
     * Padding 3 is counted twice in the row height (6). The red text colour and blue background
     * let the fill check tell the two apart.
     */
    private val theme = TableTheme().apply { padding = 3; headerTextColor = Color.RED; headerBackground = Color.BLUE }
    private val renderer = MarkdownRenderer(listOf(TablePlugin(theme)))

    /**
     * Sorting by span start puts the rows in document order, header first.
     */
    private fun rows(): List<TableSpan> = (textView.text as Spanned).let { text ->
        text.getSpans(0, text.length, TableSpan::class.java).sortedBy { text.getSpanStart(it) }
    }

    @Test fun cellsTakeTheirSpansAlignmentAndStripes() {
        renderer.setMarkdown(textView, markdown)
        // Each table row becomes one no-break space on a line of its own after the intro
        // paragraph.
        assertEquals("intro\n\n\u00a0\n\u00a0\n\u00a0", textView.text.toString())
        val (head, first) = rows()
        val b = head.cells[1].text as Spanned
        assertEquals("b", b.toString())
        assertEquals(Typeface.BOLD, b.getSpans(0, 1, StyleSpan::class.java).single().style)
        assertEquals(listOf(1, 2), head.cells.map { it.alignment })
        // Only the header is flagged as a header, and of the two data rows only the second is
        // striped.
        assertEquals(listOf(true to false, false to false, false to true), rows().map { it.header to it.striped })
        assertEquals(1, (textView.text as Spanned).getSpans(0, textView.text.length, TableBlockSpan::class.java).size)

        // drawing lays the cells out; the row then asks for the tallest cell plus padding above and below
        first.draw(Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)), textView.text, 9, 10, 0f, 0, 20, 40, textView.paint)
        assertEquals(listOf("c", "d"), first.layouts.map { it.text.toString() })
        val metrics = Paint.FontMetricsInt()
        // The row reports a width of 200, the width of the canvas it was drawn on.
        assertEquals(200, first.getSize(textView.paint, textView.text, 9, 10, metrics))
        // The ascent is negated because it points up from the baseline; the 6 is padding 3 above
        // plus 3 below.
        assertEquals(-(first.layouts.maxOf { it.height } + 6), metrics.ascent)

        // the header row is filled with the header background, under text of its own colour
        val fills = mutableListOf<Int>()
        val canvas = object : Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)) {
            // Records only the Rect overload of drawRect, so each background fill shows up as its
            // paint colour.
            override fun drawRect(r: Rect, paint: Paint) { fills += paint.color }
        }
        head.draw(canvas, textView.text, 7, 8, 0f, 0, 20, 40, textView.paint)
        // There is one fill, in the blue header background; the red text colour never reaches a
        // drawRect.
        assertEquals(listOf(Color.BLUE), fills)
    }

    @Test fun redrawCallbacksFollowTheTextView() {
        renderer.setMarkdown(textView, markdown)
        val old = rows()
        // Each row's callback holds the TextView its span was set into.
        old.forEach { assertSame(textView, it.callback.view) }
        // A listener is stored on the view under this tag id, and the next setMarkdown leaves the
        // same object there.
        val listener = textView.getTag(R.id.markwon_tables_scheduler)
        assertNotNull(listener)

        // new text: the old rows let go of the view, the attach listener stays the one registered
        renderer.setMarkdown(textView, markdown)
        // Replacing the text clears the callback on the earlier rows, so they no longer hold the
        // view.
        old.forEach { assertNull(it.callback) }
        assertSame(listener, textView.getTag(R.id.markwon_tables_scheduler))

        // leaving the window clears the rows' callbacks and the tag
        val rows = rows()
        (textView.parent as ViewGroup).removeView(textView)
        // Removing the view from its parent detaches it from the window, which clears the current
        // rows' callbacks and removes the tag.
        rows.forEach { assertNull(it.callback) }
        assertNull(textView.getTag(R.id.markwon_tables_scheduler))
    }
}
