package com.veldetro.free.modifier

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Records the native calls the modifier menu makes, for tests that run without the game's library.
 * Robolectric hands the shadowed native functions here; the others do nothing (native functions are
 * not called by default), so opening a category, which applies every switch, needs no library either.
 */
@Implements(PvZModifierNative::class)
class ShadowPvZModifierNative {
    companion object {
        /** Calls in order, as "name(arg, ...)". */
        val calls = mutableListOf<String>()

        @JvmStatic @Implementation fun setEndlessSun() { calls += "setEndlessSun()" }
        @JvmStatic @Implementation fun setAutoCollect(status: Boolean) { calls += "setAutoCollect($status)" }
        @JvmStatic @Implementation fun setLengthenZombieEdge(status: Boolean) { calls += "setLengthenZombieEdge($status)" }
        @JvmStatic @Implementation fun jumpLevel(value: Int) { calls += "jumpLevel($value)" }
        @JvmStatic @Implementation fun jumpSurvivalStage(stage: Int) { calls += "jumpSurvivalStage($stage)" }
        @JvmStatic @Implementation fun jumpAdventure(type: Int, level: Int) { calls += "jumpAdventure($type, $level)" }
    }
}
