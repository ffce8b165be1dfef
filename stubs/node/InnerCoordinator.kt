// A node's innermost coordinator (Compose's InnerNodeCoordinator): only its lookahead delegate.
package node

class InnerCoordinator {
    /** Null while the node is outside any lookahead scope. */
    @JvmField var lookahead: MeasuredDelegate? = null

    fun lookaheadDelegate(): MeasuredDelegate? = lookahead
}
