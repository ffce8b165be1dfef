/*
 * Each entry pairs a zombie number, exposed as FloatingEnum.id, with a label repeating it. The
 * numbers run from 0 to 33 without gaps, so ZombieType.entries[n].id is n.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Zombie types by number (values 0..33).
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class ZombieType(val value: Int, override val displayName: String) : FloatingEnum {
    /**
     * Zombie0 is the first entry, so it is the dropdown's default and sends 0.
     */
    Zombie0(0, "Zombie 0"),
    Zombie1(1, "Zombie 1"),
    Zombie2(2, "Zombie 2"),
    Zombie3(3, "Zombie 3"),
    Zombie4(4, "Zombie 4"),
    Zombie5(5, "Zombie 5"),
    Zombie6(6, "Zombie 6"),
    Zombie7(7, "Zombie 7"),
    Zombie8(8, "Zombie 8"),
    Zombie9(9, "Zombie 9"),
    Zombie10(10, "Zombie 10"),
    Zombie11(11, "Zombie 11"),
    Zombie12(12, "Zombie 12"),
    Zombie13(13, "Zombie 13"),
    Zombie14(14, "Zombie 14"),
    Zombie15(15, "Zombie 15"),
    Zombie16(16, "Zombie 16"),
    Zombie17(17, "Zombie 17"),
    Zombie18(18, "Zombie 18"),
    Zombie19(19, "Zombie 19"),
    Zombie20(20, "Zombie 20"),
    Zombie21(21, "Zombie 21"),
    Zombie22(22, "Zombie 22"),
    Zombie23(23, "Zombie 23"),
    Zombie24(24, "Zombie 24"),
    Zombie25(25, "Zombie 25"),
    Zombie26(26, "Zombie 26"),
    Zombie27(27, "Zombie 27"),
    Zombie28(28, "Zombie 28"),
    Zombie29(29, "Zombie 29"),
    Zombie30(30, "Zombie 30"),
    Zombie31(31, "Zombie 31"),
    Zombie32(32, "Zombie 32"),
    /**
     * Zombie33 ends the list: there are 34 entries, and the last ordinal, 33, equals its value.
     */
    Zombie33(33, "Zombie 33");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
