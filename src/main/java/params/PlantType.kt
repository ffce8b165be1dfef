/*
 * Each entry pairs a plant number, exposed as FloatingEnum.id, with a label that repeats the
 * number. The value equals the ordinal, so PlantType.entries[n] has id n for every n in 0..52.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Plant types by number (values 0..52).
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class PlantType(val value: Int, override val displayName: String) : FloatingEnum {
    /**
     * Plant0 comes first, so it is the dropdown's default and sends 0. The values run without
     * gaps, which keeps ordinal and id equal across all 53 entries.
     */
    Plant0(0, "Plant 0"),
    Plant1(1, "Plant 1"),
    Plant2(2, "Plant 2"),
    Plant3(3, "Plant 3"),
    Plant4(4, "Plant 4"),
    Plant5(5, "Plant 5"),
    Plant6(6, "Plant 6"),
    Plant7(7, "Plant 7"),
    Plant8(8, "Plant 8"),
    Plant9(9, "Plant 9"),
    Plant10(10, "Plant 10"),
    Plant11(11, "Plant 11"),
    Plant12(12, "Plant 12"),
    Plant13(13, "Plant 13"),
    Plant14(14, "Plant 14"),
    Plant15(15, "Plant 15"),
    Plant16(16, "Plant 16"),
    Plant17(17, "Plant 17"),
    Plant18(18, "Plant 18"),
    Plant19(19, "Plant 19"),
    Plant20(20, "Plant 20"),
    Plant21(21, "Plant 21"),
    Plant22(22, "Plant 22"),
    Plant23(23, "Plant 23"),
    Plant24(24, "Plant 24"),
    Plant25(25, "Plant 25"),
    Plant26(26, "Plant 26"),
    Plant27(27, "Plant 27"),
    Plant28(28, "Plant 28"),
    Plant29(29, "Plant 29"),
    Plant30(30, "Plant 30"),
    Plant31(31, "Plant 31"),
    Plant32(32, "Plant 32"),
    Plant33(33, "Plant 33"),
    Plant34(34, "Plant 34"),
    Plant35(35, "Plant 35"),
    Plant36(36, "Plant 36"),
    Plant37(37, "Plant 37"),
    Plant38(38, "Plant 38"),
    Plant39(39, "Plant 39"),
    Plant40(40, "Plant 40"),
    Plant41(41, "Plant 41"),
    Plant42(42, "Plant 42"),
    Plant43(43, "Plant 43"),
    Plant44(44, "Plant 44"),
    Plant45(45, "Plant 45"),
    Plant46(46, "Plant 46"),
    Plant47(47, "Plant 47"),
    Plant48(48, "Plant 48"),
    Plant49(49, "Plant 49"),
    Plant50(50, "Plant 50"),
    Plant51(51, "Plant 51"),
    /**
     * Plant52 is the last and highest entry, which makes 53 entries in all. An entry added after
     * it with the next number keeps each ordinal equal to its value.
     */
    Plant52(52, "Plant 52");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
