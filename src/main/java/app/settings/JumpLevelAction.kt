/*
 * When invoked with no arguments, passes level.id to the native jumpLevel call and does nothing
 * else.
 */
package app.settings

import com.veldetro.free.modifier.PvZModifierNative
import kotlin.jvm.internal.Lambda
import levels.LevelType

/**
 * 跳转到指定关卡。
 */
class JumpLevelAction(val level: LevelType, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        PvZModifierNative.jumpLevel(level.id)
    }
}
