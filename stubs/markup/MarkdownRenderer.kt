// The Markdown library's entry point: parses with commonmark-java, renders through the plugins, sets the TextView's text.
package markup

import android.widget.TextView
import parser.ParserBuilder

class MarkdownRenderer(private val plugins: List<AbstractPlugin>) {
    private val parser = ParserBuilder().also { builder -> plugins.forEach { it.configureVisitor(builder) } }.build()
    private val handlers = VisitorBuilder().also { builder -> plugins.forEach { it.configureSpansFactory(builder) } }.handlers

    fun setMarkdown(textView: TextView, markdown: String) {
        plugins.forEach { it.reset() }
        val visitor = RenderVisitor(handlers)
        parser.parse(markdown).accept(visitor)
        val text = visitor.builder.build()
        plugins.forEach { it.beforeSetText(textView, text) }
        textView.setText(text, TextView.BufferType.SPANNABLE)
        plugins.forEach { it.afterSetText(textView) }
    }
}
