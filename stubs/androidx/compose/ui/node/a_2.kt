// The app's layout node under the short name androidx.compose.ui.node.a_2 (LayoutNode, in the smallest form the
// app's coordinators and passes call): lookahead root, owner, placed flag, density, children, layout state (G),
// coordinator chain (F).
package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.unit.Density
import node.NodeChain
import node.NodeLayoutState

class a_2 {
    /** lookaheadRoot: set when the node takes part in a lookahead pass. */
    @JvmField var l: a_2? = null

    /** owner: the view the node is attached to (null while detached). */
    @JvmField var owner: Any? = null

    @JvmField var isPlaced: Boolean = false
    @JvmField var density: Density = Density(1f)

    /** The node's layout state: the lookahead pass and the coordinates access count. */
    @JvmField val G: NodeLayoutState = NodeLayoutState(this)

    /** The node's coordinator chain, whose inner coordinator carries the lookahead delegate. */
    @JvmField val F: NodeChain = NodeChain()

    private val children: MutableVector<a_2> = mutableVectorOf()

    /** isPlaced */
    fun D(): Boolean = isPlaced

    /** density = value */
    fun V(value: Density) {
        // This only stores the value, whereas Compose's LayoutNode also invalidates its
        // measurement when the density changes.
        density = value
    }

    /** The children in place order, as the vector the passes walk by index. */
    fun t(): MutableVector<a_2> = children

    /** The same children as a list. */
    fun m(): List<a_2> = children.asMutableList()
}
