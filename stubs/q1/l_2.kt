
// ComposeUiNode.Companion: the node constructor and its setters.
package q1

import androidx.compose.ui.node.ComposeUiNode

internal object l_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}
