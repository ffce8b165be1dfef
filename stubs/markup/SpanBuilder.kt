// The Markdown renderer's output: plain text plus the spans over it, turned into a Spannable at the end.
package markup

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Text and spans stay apart while rendering, so a handler (a table cell) can cut a range out with its spans. */
class SpanBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val spans = ArrayList<SpanEntry>()

    fun build(): SpannableStringBuilder = SpannableStringBuilder(text).also { out ->
        for (entry in spans) out.setSpan(entry.what, entry.start, entry.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        /**
         * Takes one non-null span only; the library skips null and splits arrays.
         */
        @JvmStatic fun setSpans(builder: SpanBuilder, span: Any, start: Int, end: Int) {
            builder.spans.add(SpanEntry(span, start, end))
        }
    }
}
