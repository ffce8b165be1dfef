// State of the table plugin while one Markdown text renders: the cells of the pending row, its header flag, the row count.
package markdown

import app.markdown.tables.TableCell
import app.markdown.tables.TableSpan
import app.markdown.tables.TableTheme
import ast.Node
import markup.RenderVisitor
import markup.SpanBuilder
import markup.Visitor

class TableState(@JvmField val theme: TableTheme) {
    @JvmField var cells: MutableList<TableCell>? = null
    @JvmField var header = false
    @JvmField var rowCount = 0

    companion object {
        /**
         * Renders a row (or the head, whose row has then already taken the cells): after the cell handlers
         * have collected the cells, the row becomes one no-break space on its own line under a TableSpan that
         * draws them. Odd body rows are striped.
         */
        @JvmStatic fun visitRow(state: TableState, visitor: Visitor, node: Node) {
            val renderVisitor = visitor as RenderVisitor
            renderVisitor.visitChildren(node)
            val cells = state.cells ?: return
            renderVisitor.ensureNewLine()
            val start = renderVisitor.length()
            renderVisitor.builder.text.append('\u00a0')
            val span = TableSpan(state.theme, cells, state.header, state.rowCount % 2 == 1)
            SpanBuilder.setSpans(renderVisitor.builder, span, start, renderVisitor.length())
            state.rowCount = if (state.header) 0 else state.rowCount + 1
            state.cells = null
        }
    }
}
