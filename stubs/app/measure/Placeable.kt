// A measured layout that can be placed: its size and the call that places it.
package app.measure

abstract class Placeable {
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0

    /** Places at [position] (IntOffset packing: x in the high 32 bits, y in the low 32). */
    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?)
}
