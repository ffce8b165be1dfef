// Renders commonmark-java's syntax tree into a SpanBuilder; extension nodes go to the plugins' NodeHandlers.
package markup

import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import ast.Node
import org.commonmark.node.AbstractVisitor
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.CustomBlock
import org.commonmark.node.CustomNode
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.ListItem
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.Node as MdNode

/** Blocks are separated by one empty line; headings are bold and larger, list items get a bullet or number. */
class RenderVisitor(private val handlers: Map<Class<out Node>, NodeHandler>) : AbstractVisitor(), Visitor {
    @JvmField val builder = SpanBuilder()

    fun length(): Int = builder.text.length

    public override fun visitChildren(parent: MdNode) = super.visitChildren(parent)

    fun ensureNewLine() {
        val text = builder.text
        if (text.isNotEmpty() && text[text.length - 1] != '\n') text.append('\n')
    }

    /** An empty line after a block, unless it is the last one of its parent. */
    fun blockEnd(node: MdNode) {
        if (node.next != null) {
            ensureNewLine()
            builder.text.append('\n')
        }
    }

    private fun spanned(node: MdNode, vararg spans: Any) {
        val start = length()
        visitChildren(node)
        for (span in spans) SpanBuilder.setSpans(builder, span, start, length())
    }

    /**
     * Node types with no override here fall to AbstractVisitor, which only visits their children:
     * a link keeps its text with no link span, a block quote gets no quote styling, and an
     * indented code block's literal and a thematic break add nothing, unlike the library's
     * visitor, which renders all of these.
     */
    override fun visit(heading: Heading) {
        ensureNewLine()
        spanned(heading, RelativeSizeSpan(HEADING_SIZES[heading.level - 1]), StyleSpan(Typeface.BOLD))
        blockEnd(heading)
    }

    override fun visit(paragraph: Paragraph) {
        visitChildren(paragraph)
        blockEnd(paragraph)
    }

    override fun visit(bulletList: BulletList) {
        visitChildren(bulletList)
        blockEnd(bulletList)
    }

    override fun visit(orderedList: OrderedList) {
        visitChildren(orderedList)
        blockEnd(orderedList)
    }

    override fun visit(listItem: ListItem) {
        ensureNewLine()
        val list = listItem.parent
        if (list is OrderedList) {
            var number = list.markerStartNumber ?: 1
            var item = list.firstChild
            while (item !== listItem) { number++; item = item.next }
            builder.text.append(number).append(". ")
        } else {
            builder.text.append("• ")
        }
        visitChildren(listItem)
    }

    override fun visit(text: Text) {
        builder.text.append(text.literal)
    }

    override fun visit(softLineBreak: SoftLineBreak) {
        builder.text.append(' ')
    }

    override fun visit(hardLineBreak: HardLineBreak) {
        builder.text.append('\n')
    }

    override fun visit(emphasis: Emphasis) = spanned(emphasis, StyleSpan(Typeface.ITALIC))

    override fun visit(strongEmphasis: StrongEmphasis) = spanned(strongEmphasis, StyleSpan(Typeface.BOLD))

    override fun visit(code: Code) {
        val start = length()
        builder.text.append(code.literal)
        SpanBuilder.setSpans(builder, TypefaceSpan("monospace"), start, length())
    }

    override fun visit(fencedCodeBlock: FencedCodeBlock) {
        ensureNewLine()
        val start = length()
        builder.text.append(fencedCodeBlock.literal.trimEnd('\n'))
        SpanBuilder.setSpans(builder, TypefaceSpan("monospace"), start, length())
        blockEnd(fencedCodeBlock)
    }

    override fun visit(customBlock: CustomBlock) = dispatch(customBlock)

    override fun visit(customNode: CustomNode) = dispatch(customNode)

    private fun dispatch(node: MdNode) {
        val handler = if (node is Node) handlers[node.javaClass] else null
        if (handler != null) handler.visit(this, node as Node) else visitChildren(node)
    }

    private companion object {
        val HEADING_SIZES = floatArrayOf(2f, 1.5f, 1.17f, 1f, .83f, .67f)
    }
}
