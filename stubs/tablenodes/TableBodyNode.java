// Table syntax node (the body part (the other rows)), made from commonmark's GFM table node by extensions.ParserExtension.
package tablenodes;

public final class TableBodyNode extends ast.Node {
}
