// A commonmark parser extension of the Markdown library; mode 1 (the only one the app asks for) is GFM tables.
package extensions

import ast.Node
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.parser.Parser
import tablenodes.CellAlignment
import tablenodes.TableBlockNode
import tablenodes.TableBodyNode
import tablenodes.TableCellNode
import tablenodes.TableHeadNode
import tablenodes.TableRowNode

/**
 * commonmark-java's GFM tables extension parses the tables; a post-processor then swaps its nodes for the
 * `tablenodes` ones, because the table plugin's handlers are keyed by those classes.
 */
class ParserExtension(val mode: Int) : Parser.ParserExtension {
    override fun extend(parserBuilder: Parser.Builder) {
        (TablesExtension.create() as Parser.ParserExtension).extend(parserBuilder)
        parserBuilder.postProcessor { document -> document.also(::convert) }
    }

    private fun convert(node: org.commonmark.node.Node) {
        var child = node.firstChild
        while (child != null) {
            val next = child.next
            convert(child)
            child = next
        }
        val replacement: Node = when (node) {
            is TableBlock -> TableBlockNode()
            is TableHead -> TableHeadNode()
            is TableBody -> TableBodyNode()
            is TableRow -> TableRowNode()
            is TableCell -> TableCellNode().apply {
                alignment = node.alignment?.let { CellAlignment.valueOf(it.name) }
                header = node.isHeader
            }
            else -> return
        }
        while (node.firstChild != null) replacement.appendChild(node.firstChild)
        node.insertBefore(replacement)
        node.unlink()
    }
}
