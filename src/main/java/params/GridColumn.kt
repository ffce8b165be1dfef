/*
 * Each entry pairs a column index, exposed as FloatingEnum.id, with a one-based label. The index
 * equals the ordinal, so Column1 sends 0 and Column9 sends 8.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Lawn columns, left to right (values 0..8).
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class GridColumn(val value: Int, override val displayName: String) : FloatingEnum {
    Column1(0, "Column 1"),
    Column2(1, "Column 2"),
    Column3(2, "Column 3"),
    Column4(3, "Column 4"),
    Column5(4, "Column 5"),
    Column6(5, "Column 6"),
    Column7(6, "Column 7"),
    Column8(7, "Column 8"),
    Column9(8, "Column 9");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
