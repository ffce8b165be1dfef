/*
 * Each entry pairs a lineup number, exposed as FloatingEnum.id, with a label naming the same
 * number. The number equals the ordinal, so the dropdown's fourteen choices run from Lineup0
 * sending 0 to Lineup13 sending 13.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Lineups by number (values 0..13).
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class LineupType(val value: Int, override val displayName: String) : FloatingEnum {
    Lineup0(0, "Lineup 0"),
    Lineup1(1, "Lineup 1"),
    Lineup2(2, "Lineup 2"),
    Lineup3(3, "Lineup 3"),
    Lineup4(4, "Lineup 4"),
    Lineup5(5, "Lineup 5"),
    Lineup6(6, "Lineup 6"),
    Lineup7(7, "Lineup 7"),
    Lineup8(8, "Lineup 8"),
    Lineup9(9, "Lineup 9"),
    Lineup10(10, "Lineup 10"),
    Lineup11(11, "Lineup 11"),
    Lineup12(12, "Lineup 12"),
    Lineup13(13, "Lineup 13");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
