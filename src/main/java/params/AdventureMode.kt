/*
 * Each entry pairs the number exposed as FloatingEnum.id with the label shown. The number equals
 * the ordinal, so FirstTime is 0 and QuickPlay is 2.
 */
package params

import com.veldetro.free.modifier.floating.FloatingEnum

/**
 * Adventure modes in the order the debug panel's adventure selector numbers them (0, 1, 2). Only
 * QuickPlay bounds the level the modifier sends.
 */
enum class AdventureMode(val value: Int, override val displayName: String) : FloatingEnum {
    FirstTime(0, "First time"),
    SecondTime(1, "Second time"),
    QuickPlay(2, "Quick play");

    /** The value the modifier checks and sends. */
    override val id: Int get() = value
}
