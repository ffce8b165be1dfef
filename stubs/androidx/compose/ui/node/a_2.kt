// The app's layout node under the shrunk name androidx.compose.ui.node.a_2: children, layout state (G), coordinator chain (F).
package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import node.NodeChain
import node.NodeLayoutState

class a_2 {
    /** The node's layout state: the lookahead pass and the coordinates access count. */
    @JvmField val G: NodeLayoutState = NodeLayoutState(this)

    /** The node's coordinator chain, whose inner coordinator carries the lookahead delegate. */
    @JvmField val F: NodeChain = NodeChain()

    private val children: MutableVector<a_2> = mutableVectorOf()

    /** The children in place order, as the vector the passes walk by index. */
    fun t(): MutableVector<a_2> = children

    /** The same children as a list. */
    fun m(): List<a_2> = children.asMutableList()
}
