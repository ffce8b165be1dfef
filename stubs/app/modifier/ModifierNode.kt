// A modifier node a coordinator measures through: its own node, told when it was placed.
package app.modifier

interface ModifierNode {
    /** The node the coordinator reports as its layer node; a node is its own by default. */
    val node: ModifierNode get() = this

    /** Called after placement, once the children are placed. */
    fun updateLayers() {}
}
