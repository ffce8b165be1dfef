/*
 * Each entry pairs a speed factor, exposed as FloatingEnum.id, with its label. The factors skip
 * values, so ordinal 3 is X5 with id 5, not 4.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Game speed factors the speed action accepts, in order.
 * The dropdown lists the entries in this order and the first is its default.
 */
enum class GameSpeed(val value: Int, override val displayName: String) : FloatingEnum {
    X1(1, "1x"),
    X2(2, "2x"),
    X3(3, "3x"),
    X5(5, "5x"),
    X10(10, "10x"),
    X20(20, "20x");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
