// A layout node's layout state (Compose's LayoutNodeLayoutDelegate under the app's name): the node, its lookahead pass.
package node

import androidx.compose.ui.node.a_2

class NodeLayoutState(@JvmField val node: a_2) {
    /** Children reading coordinates during placement; the lookahead placement pass starts it at 0. */
    @JvmField var coordinatesAccessCount: Int = 0

    /** Present once the node takes part in lookahead. */
    @JvmField var lookaheadPass: LookaheadPass? = null
}
