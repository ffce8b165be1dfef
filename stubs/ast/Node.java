// A Markdown syntax-tree node of the table extension: a commonmark-java node that the visitor hands to a NodeHandler.
package ast;

/** Base of the nodes that {@code extensions.ParserExtension} puts into commonmark's tree in place of its GFM table nodes. */
public abstract class Node extends org.commonmark.node.CustomNode {
}
