// Table syntax node (one row of cells), made from commonmark's GFM table node by extensions.ParserExtension.
package tablenodes;

public final class TableRowNode extends ast.Node {
}
