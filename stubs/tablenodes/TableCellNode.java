// Table syntax node of one cell, made from commonmark's GFM TableCell by extensions.ParserExtension.
package tablenodes;

public final class TableCellNode extends ast.Node {
    /** null when the delimiter row gives no alignment for the column */
    public CellAlignment alignment;
    /** true for the cells of the header row */
    public boolean header;
}
