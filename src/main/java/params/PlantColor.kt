/*
 * Each entry pairs a colour number, exposed as FloatingEnum.id, with its label. Numbering starts
 * at 2, so each value is the ordinal plus 2: Color2 is ordinal 0, Color12 ordinal 10.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Garden plant colours by number (values 2..12).
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class PlantColor(val value: Int, override val displayName: String) : FloatingEnum {
    Color2(2, "Color 2"),
    Color3(3, "Color 3"),
    Color4(4, "Color 4"),
    Color5(5, "Color 5"),
    Color6(6, "Color 6"),
    Color7(7, "Color 7"),
    Color8(8, "Color 8"),
    Color9(9, "Color 9"),
    Color10(10, "Color 10"),
    Color11(11, "Color 11"),
    Color12(12, "Color 12");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
