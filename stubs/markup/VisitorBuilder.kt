// Collects the plugins' NodeHandlers by node class for the RenderVisitor.
package markup

import ast.Node

class VisitorBuilder {
    @JvmField val handlers = HashMap<Class<out Node>, NodeHandler>()

    fun on(type: Class<out Node>, handler: NodeHandler): VisitorBuilder = apply { handlers[type] = handler }
}
