// A Markdown renderer plugin: hooks into parsing, rendering and TextView.setText, each a no-op by default.
package markup

import android.text.SpannableStringBuilder
import android.widget.TextView
import parser.ParserBuilder

abstract class AbstractPlugin {
    /** adds parser extensions */
    open fun configureVisitor(parserBuilder: ParserBuilder) {}

    /** registers handlers for extension nodes */
    open fun configureSpansFactory(visitorBuilder: VisitorBuilder) {}

    /** before each render: drops what the last render left */
    open fun reset() {}

    open fun beforeSetText(textView: TextView, spannableStringBuilder: SpannableStringBuilder) {}

    open fun afterSetText(textView: TextView) {}
}
