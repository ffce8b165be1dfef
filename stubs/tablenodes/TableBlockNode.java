// Table syntax node (the whole table), made from commonmark's GFM table node by extensions.ParserExtension.
package tablenodes;

public final class TableBlockNode extends ast.Node {
}
