// LayoutNode under its shrunk name, in the smallest form the app's coordinators call.
package androidx.compose.ui.node

import androidx.compose.ui.unit.Density

class a_2 {
    /** lookaheadRoot: set when the node takes part in a lookahead pass. */
    @JvmField var l: a_2? = null

    /** owner: the view the node is attached to (null while detached). */
    @JvmField var owner: Any? = null

    @JvmField var isPlaced: Boolean = false
    @JvmField var density: Density = Density(1f)

    /** isPlaced */
    fun D(): Boolean = isPlaced

    /** density = value */
    fun V(value: Density) {
        density = value
    }
}
