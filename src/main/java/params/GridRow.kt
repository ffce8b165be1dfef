/*
 * Each row index, exposed as FloatingEnum.id, is one less than the number in its label and equals
 * the ordinal: Row1 sends 0 and Row6 sends 5.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Lawn rows, top to bottom (values 0..5).
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class GridRow(val value: Int, override val displayName: String) : FloatingEnum {
    Row1(0, "Row 1"),
    Row2(1, "Row 2"),
    Row3(2, "Row 3"),
    Row4(3, "Row 4"),
    Row5(4, "Row 5"),
    Row6(5, "Row 6");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
