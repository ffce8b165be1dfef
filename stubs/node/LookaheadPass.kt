// A node's lookahead pass (Compose's LookaheadPassDelegate under the app's name): place orders, usage, placed state.
package node

class LookaheadPass(@JvmField val layoutState: NodeLayoutState) {
    /** Order among its siblings in the last placement; Int.MAX_VALUE when not placed. */
    @JvmField var placeOrder: Int = Int.MAX_VALUE
    @JvmField var previousOrder: Int = Int.MAX_VALUE

    /** How the parent used it: 1 measured in measure, 2 measured in layout, 3 not used. */
    @JvmField var parentUsage: Int = 3

    @JvmField var isPlaced: Boolean = false

    /** Whether the parent read this node's alignment lines during its layout (now and in the last pass). */
    @JvmField var usedDuringParentLayout: Boolean = false
    @JvmField var previousUsedDuringParentLayout: Boolean = false

    fun coordinator(): InnerCoordinator = layoutState.node.F.innerCoordinator

    /** Runs [block] for the lookahead pass of every child that has one. */
    fun forEachAlignmentOwner(block: (LookaheadPass) -> Unit) {
        layoutState.node.t().forEach { child -> child.G.lookaheadPass?.let(block) }
    }

    /** This node and its whole subtree are no longer placed. */
    fun markSubtreeNotPlaced() {
        isPlaced = false
        forEachAlignmentOwner { it.markSubtreeNotPlaced() }
    }
}
