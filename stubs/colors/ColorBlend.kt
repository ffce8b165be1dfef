// Stand-in for the colour-blending helper's holder (short name colors.ColorBlend), as androidx.core's ColorUtils keeps it.
package colors

object ColorBlend {
    /** Per-thread scratch values for colour conversions, so blending allocates nothing. */
    @JvmField
    val tempValues = ThreadLocal<DoubleArray>()
}
