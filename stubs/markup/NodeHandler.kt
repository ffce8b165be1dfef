// Renders one kind of extension node (registered per class through VisitorBuilder.on).
package markup

import ast.Node

fun interface NodeHandler {
    fun visit(visitor: Visitor, node: Node)
}
