// Table syntax node (the header part (one row)), made from commonmark's GFM table node by extensions.ParserExtension.
package tablenodes;

public final class TableHeadNode extends ast.Node {
}
