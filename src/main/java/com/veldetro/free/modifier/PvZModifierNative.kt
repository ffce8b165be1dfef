/*
 * Declares the Kotlin side of a JNI bridge. Every member is an external function with no Kotlin
 * body, so each call goes into native code that must provide a matching symbol at runtime. The
 * page comments group the functions into general toggles, placement, level, garden, debug and
 * miscellaneous calls, which mirror the categories of PvZModifierWrapper. That wrapper checks
 * arguments before calling in here. Arguments are plain Booleans, Ints, a Char or a String, and
 * the object holds no fields, so it keeps no state of its own.
 */
package com.veldetro.free.modifier

import androidx.annotation.Keep

import kotlin.jvm.JvmStatic

@Keep
object PvZModifierNative {
    // 常规页面
    @JvmStatic
    external fun setAutoCollect(status: Boolean)

    @JvmStatic
    external fun setConveyorNoCD(status: Boolean)

    @JvmStatic
    external fun setDaisyMode(status: Boolean)

    @JvmStatic
    external fun setDanceMode(status: Boolean)

    @JvmStatic
    external fun setEndlessCoin()

    @JvmStatic
    external fun setEndlessSun()

    @JvmStatic
    external fun setFogPerspective(status: Boolean)

    @JvmStatic
    external fun setFreePlant(status: Boolean)

    @JvmStatic
    external fun setFutureMode(status: Boolean)

    @JvmStatic
    external fun setIgnoreZombieWin(status: Boolean)

    @JvmStatic
    external fun setLengthenZombieEdge(status: Boolean)

    @JvmStatic
    external fun setMustacheMode(status: Boolean)

    @JvmStatic
    external fun setPinataMode(status: Boolean)

    @JvmStatic
    external fun setRandomPlant(status: Boolean)

    @JvmStatic
    external fun setScreenFog(status: Boolean)

    @JvmStatic
    external fun setShroomAutoAwaken(status: Boolean)

    @JvmStatic
    external fun setSnowMode(status: Boolean)

    /**
     * Takes the raw multiplier. Nothing here checks it; the wrapper only forwards 1, 2, 3, 5, 10
     * or 20.
     */
    @JvmStatic
    external fun setSpeed(value: Int)

    @JvmStatic
    external fun setSukhbirMode(status: Boolean)

    @JvmStatic
    external fun setSunNoLimit(value: Boolean)

    @JvmStatic
    external fun setSuperMowerMode(status: Boolean)

    @JvmStatic
    external fun setVasePerspective(status: Boolean)

    // 放置页面
    @JvmStatic
    external fun createGraveStone(x: Int, y: Int)

    @JvmStatic
    external fun createLadder(x: Int, y: Int)

    @JvmStatic
    external fun createLineup(type: Int)

    /**
     * From the wrapper, x is the column (already checked to 0..8), y is the row (checked to 0..5)
     * and type is checked to 0..52. The white flag arrives unchanged.
     */
    @JvmStatic
    external fun createPlant(x: Int, y: Int, type: Int, white: Boolean)

    @JvmStatic
    external fun createZombie(x: Int, y: Int, type: Int)

    @JvmStatic
    external fun freezeAllZombies()

    @JvmStatic
    external fun killAllPlants()

    @JvmStatic
    external fun killAllZombies()

    @JvmStatic
    external fun mindControlAllZombies()

    @JvmStatic
    external fun restoreLawnMowers()

    @JvmStatic
    external fun runLawnMowers()

    // 关卡页面
    @JvmStatic
    external fun finishAdventure()

    @JvmStatic
    external fun jumpAdventure(type: Int, level: Int)

    /**
     * The wrapper sends 129 when it is given 128, so that path never passes 128 here.
     */
    @JvmStatic
    external fun jumpLevel(value: Int)

    /**
     * The wrapper forwards only non-negative stages and sets no upper bound.
     */
    @JvmStatic
    external fun jumpSurvivalStage(stage: Int)

    @JvmStatic
    external fun setBigZombieMode(status: Boolean)

    @JvmStatic
    external fun setButterMode(status: Boolean)

    @JvmStatic
    external fun setColumnMode(status: Boolean)

    @JvmStatic
    external fun setGraveMode(status: Boolean)

    @JvmStatic
    external fun setHeavyMode(status: Boolean)

    @JvmStatic
    external fun setInvisibleMode(status: Boolean)

    @JvmStatic
    external fun setLittleZombieMode(status: Boolean)

    @JvmStatic
    external fun setPCEndlessDifficulty(status: Boolean)

    @JvmStatic
    external fun setTripleDifficulty(status: Boolean)

    @JvmStatic
    external fun winCurrent()

    // 花园页面
    @JvmStatic
    external fun addGardenPlant(
        type: Int,
        color: Int,
        facingLeft: Boolean,
        age: Int,
    )

    @JvmStatic
    external fun setEndlessBugSpray()

    @JvmStatic
    external fun setEndlessChocolate()

    @JvmStatic
    external fun setEndlessFertilizer()

    // 调试页面
    @JvmStatic
    external fun setDrawCollision(status: Boolean)

    @JvmStatic
    external fun setDrawMemory(status: Boolean)

    @JvmStatic
    external fun setDrawMusic(status: Boolean)

    @JvmStatic
    external fun setDrawPlantHealth(status: Boolean)

    @JvmStatic
    external fun setDrawZombieHealth(status: Boolean)

    @JvmStatic
    external fun setDrawZombieSpawn(status: Boolean)

    // 其他
    @JvmStatic
    external fun translateString(value: String): String

    /**
     * The wrapper's cheat keyboard action calls this once per character, without checking it.
     * Nothing on the Kotlin side buffers the characters.
     */
    @JvmStatic
    external fun keyChar(value: Char)

    @JvmStatic
    external fun finishString(): Boolean

    @JvmStatic
    external fun getRandomStatus(): Boolean
}
