/*
 * Builds the floating menu's actions on top of PvZModifierNative. Each nested object is one
 * annotated category, and each method is one labelled action whose ActionType marks it as a
 * switch, a one-shot button or a set of inputs. Switch and Button actions forward straight to the
 * matching native function and return its Unit result. Inputs actions unwrap typed parameter
 * values from the params package and return false before any native call when a value is out of
 * range. They return true only after the native call has been made. The wrapper holds no state, so
 * calling an action again just repeats the native call.
 */
package com.veldetro.free.modifier

import com.veldetro.free.modifier.floating.Action
import com.veldetro.free.modifier.floating.ActionType
import com.veldetro.free.modifier.floating.Category
import com.veldetro.free.modifier.floating.FloatingUi
import com.veldetro.free.modifier.floating.Parame
import com.veldetro.free.modifier.floating.SwitchDefault
import com.veldetro.free.modifier.floating.Title

import params.AdventureMode
import params.GridColumn
import params.PlantStage
import params.PlantColor
import params.LineupType
import params.PlantType
import params.GridRow
import params.GameSpeed
import params.ZombieType

/**
 * Implements FloatingUi. Code in this file never calls the nested category objects, so their
 * annotations alone describe them to whatever reads this object.
 */
@Title("PvZ修改器")
object PvZModifierWrapper : FloatingUi {
    /**
     * Most actions in this category are switches that pass the flag straight through. The rest are
     * two Buttons (coin and sun) and two Inputs actions (speed and keyboard).
     */
    @Category("常规")
    object General {
        @Action("倍速", ActionType.Inputs)
        fun setSpeed(@Parame("倍数") value: GameSpeed): Boolean {
            // The let block returns Unit, which is non-null, so the elvis only fires when takeIf
            // yields null. For example, a speed of 4 is not in the list: takeIf gives null, and
            // the method returns false without a native call. A speed of 5 passes and is forwarded
            // as 5.
            value.value.takeIf { it in intArrayOf(1, 2, 3, 5, 10, 20) }?.let { factor ->
                PvZModifierNative.setSpeed(factor)
            } ?: return false
            return true
        }

        @Action("作弊键盘", ActionType.Inputs)
        fun keyChar(@Parame("按键") value: Char): Boolean {
            // Any Char is forwarded unchecked, and the action reports success every time.
            PvZModifierNative.keyChar(value)
            return true
        }

        @Action("自动收集", ActionType.Switch)
        fun setAutoCollect(status: Boolean) = PvZModifierNative.setAutoCollect(status)

        @Action("传送带无冷却", ActionType.Switch)
        fun setConveyorNoCD(status: Boolean) = PvZModifierNative.setConveyorNoCD(status)

        @Action("雏菊模式", ActionType.Switch)
        fun setDaisyMode(status: Boolean) = PvZModifierNative.setDaisyMode(status)

        @Action("跳舞模式", ActionType.Switch)
        fun setDanceMode(status: Boolean) = PvZModifierNative.setDanceMode(status)

        @Action("无限金币", ActionType.Button)
        fun setEndlessCoin() = PvZModifierNative.setEndlessCoin()

        @Action("无限阳光", ActionType.Button)
        fun setEndlessSun() = PvZModifierNative.setEndlessSun()

        @Action("浓雾透视", ActionType.Switch)
        fun setFogPerspective(status: Boolean) = PvZModifierNative.setFogPerspective(status)

        @Action("自由种植", ActionType.Switch)
        fun setFreePlant(status: Boolean) = PvZModifierNative.setFreePlant(status)

        @Action("未来模式", ActionType.Switch)
        fun setFutureMode(status: Boolean) = PvZModifierNative.setFutureMode(status)

        @Action("无视僵尸进家", ActionType.Switch)
        fun setIgnoreZombieWin(status: Boolean) = PvZModifierNative.setIgnoreZombieWin(status)

        /**
         * SwitchDefault(true) marks this switch as starting on. No other switch in this category
         * carries a default.
         */
        @Action("延长进家线", ActionType.Switch)
        @SwitchDefault(true)
        fun setLengthenZombieEdge(status: Boolean) = PvZModifierNative.setLengthenZombieEdge(status)

        @Action("大胡子模式", ActionType.Switch)
        fun setMustacheMode(status: Boolean) = PvZModifierNative.setMustacheMode(status)

        @Action("糖果模式", ActionType.Switch)
        fun setPinataMode(status: Boolean) = PvZModifierNative.setPinataMode(status)

        @Action("随机植物", ActionType.Switch)
        fun setRandomPlant(status: Boolean) = PvZModifierNative.setRandomPlant(status)

        @Action("全屏浓雾", ActionType.Switch)
        fun setScreenFog(status: Boolean) = PvZModifierNative.setScreenFog(status)

        @Action("蘑菇自动唤醒", ActionType.Switch)
        fun setShroomAutoAwaken(status: Boolean) = PvZModifierNative.setShroomAutoAwaken(status)

        @Action("绘制雪景", ActionType.Switch)
        fun setSnowMode(status: Boolean) = PvZModifierNative.setSnowMode(status)

        @Action("Sukhbir模式", ActionType.Switch)
        fun setSukhbirMode(status: Boolean) = PvZModifierNative.setSukhbirMode(status)

        @Action("阳光无上限", ActionType.Switch)
        fun setSunNoLimit(status: Boolean) = PvZModifierNative.setSunNoLimit(status)

        @Action("超级割草机", ActionType.Switch)
        fun setSuperMowerMode(status: Boolean) = PvZModifierNative.setSuperMowerMode(status)

        @Action("花瓶透视", ActionType.Switch)
        fun setVasePerspective(status: Boolean) = PvZModifierNative.setVasePerspective(status)
    }

    /**
     * Each coordinate-taking action here checks the column as 0..8 and the row as 0..5 and returns
     * before any native call. A rejected coordinate therefore never reaches native code.
     */
    @Category("放置")
    object Putting {
        @Action("放置墓碑", ActionType.Inputs)
        fun createGraveStone(
            @Parame("横坐标") x: GridColumn,
            @Parame("纵坐标") y: GridRow,
        ): Boolean {
            // Each takeIf is only a guard and its result is thrown away. For example, column 9
            // fails 0..8, so the method returns false and makes no gravestone call, even when the
            // row is valid.
            x.value.takeIf { it in 0..8 } ?: return false
            y.value.takeIf { it in 0..5 } ?: return false
            PvZModifierNative.createGraveStone(x.value, y.value)
            return true
        }

        @Action("放置梯子", ActionType.Inputs)
        fun createLadder(
            @Parame("横坐标") x: GridColumn,
            @Parame("纵坐标") y: GridRow,
        ): Boolean {
            x.value.takeIf { it in 0..8 } ?: return false
            y.value.takeIf { it in 0..5 } ?: return false
            PvZModifierNative.createLadder(x.value, y.value)
            return true
        }

        @Action("放置阵型", ActionType.Inputs)
        fun createLineup(@Parame("类型") type: LineupType): Boolean {
            // Accepts lineup types 0..13, which is fourteen values. Any other type returns false.
            type.value.takeIf { it in 0..13 } ?: return false
            PvZModifierNative.createLineup(type.value)
            return true
        }

        @Action("放置植物", ActionType.Inputs)
        fun createPlant(
            @Parame("横坐标") x: GridColumn,
            @Parame("纵坐标") y: GridRow,
            @Parame("类型") type: PlantType,
            @Parame("变身茄子") white: Boolean,
        ): Boolean {
            x.value.takeIf { it in 0..8 } ?: return false
            y.value.takeIf { it in 0..5 } ?: return false
            // Plant type must be 0..52, the same bound that addGardenPlant uses. The white flag is
            // passed on unchecked.
            type.value.takeIf { it in 0..52 } ?: return false
            PvZModifierNative.createPlant(x.value, y.value, type.value, white)
            return true
        }

        @Action("放置僵尸", ActionType.Inputs)
        fun createZombie(
            @Parame("横坐标") x: GridColumn,
            @Parame("纵坐标") y: GridRow,
            @Parame("类型") type: ZombieType,
        ): Boolean {
            x.value.takeIf { it in 0..8 } ?: return false
            y.value.takeIf { it in 0..5 } ?: return false
            // Zombie types are limited to 0..33, a narrower range than plant types.
            type.value.takeIf { it in 0..33 } ?: return false
            PvZModifierNative.createZombie(x.value, y.value, type.value)
            return true
        }

        /**
         * The remaining placement actions are Buttons that take no arguments and return nothing.
         */
        @Action("冻结所有僵尸", ActionType.Button)
        fun freezeAllZombies() = PvZModifierNative.freezeAllZombies()

        @Action("杀死所有植物", ActionType.Button)
        fun killAllPlants() = PvZModifierNative.killAllPlants()

        @Action("杀死所有僵尸", ActionType.Button)
        fun killAllZombies() = PvZModifierNative.killAllZombies()

        @Action("魅惑所有僵尸", ActionType.Button)
        fun mindControlAllZombies() = PvZModifierNative.mindControlAllZombies()

        @Action("恢复割草机", ActionType.Button)
        fun restoreLawnMowers() = PvZModifierNative.restoreLawnMowers()

        @Action("启动割草机", ActionType.Button)
        fun runLawnMowers() = PvZModifierNative.runLawnMowers()
    }

    /**
     * Mixes one-shot jumps, whose checks differ per method, with switches that forward their flag
     * unchanged.
     */
    @Category("关卡")
    object Level {
        @Action("过关", ActionType.Button)
        fun winCurrent() = PvZModifierNative.winCurrent()

        @Action("跳关", ActionType.Inputs)
        fun jumpLevel(@Parame("关卡号") value: Int): Boolean {
            // Accepts 1..129 but maps 128 to 129, so an input of 128 or 129 both send 129. Inputs
            // of 0 or 130 return false.
            value.takeIf { it in 1..129 } ?: return false
            PvZModifierNative.jumpLevel(if (value == 128) 129 else value)
            return true
        }

        @Action("冒险模式跳关", ActionType.Inputs)
        fun jumpAdventure(
            @Parame("类型") type: AdventureMode,
            @Parame("关卡号") level: Int,
        ): Boolean {
            // Only QuickPlay is range-checked. For any other AdventureMode the level is forwarded
            // as given, including zero or negative values. For example, QuickPlay with 51 returns
            // false, while another mode with 51 calls native code with 51.
            if (type == AdventureMode.QuickPlay && level !in 1..50) return false
            PvZModifierNative.jumpAdventure(type.value, level)
            return true
        }

        @Action("生存模式跳轮", ActionType.Inputs)
        fun jumpSurvivalStage(@Parame("轮数") value: Int): Boolean {
            // Rejects only negative stages. A stage of 0 is accepted, and there is no upper limit.
            value.takeIf { it >= 0 } ?: return false
            PvZModifierNative.jumpSurvivalStage(value)
            return true
        }

        @Action("完成冒险模式", ActionType.Button)
        fun finishAdventure() = PvZModifierNative.finishAdventure()

        @Action("大僵尸模式", ActionType.Switch)
        fun setBigZombieMode(status: Boolean) = PvZModifierNative.setBigZombieMode(status)

        @Action("黄油模式", ActionType.Switch)
        fun setButterMode(status: Boolean) = PvZModifierNative.setButterMode(status)

        @Action("排山倒海", ActionType.Switch)
        fun setColumnMode(status: Boolean) = PvZModifierNative.setColumnMode(status)

        @Action("坟墓模式", ActionType.Switch)
        fun setGraveMode(status: Boolean) = PvZModifierNative.setGraveMode(status)

        @Action("重力模式", ActionType.Switch)
        fun setHeavyMode(status: Boolean) = PvZModifierNative.setHeavyMode(status)

        @Action("隐形僵尸", ActionType.Switch)
        fun setInvisibleMode(status: Boolean) = PvZModifierNative.setInvisibleMode(status)

        @Action("小僵尸模式", ActionType.Switch)
        fun setLittleZombieMode(status: Boolean) = PvZModifierNative.setLittleZombieMode(status)

        /**
         * Marked to start on, like setLengthenZombieEdge. The other switches in this category have
         * no default.
         */
        @Action("电脑无尽难度", ActionType.Switch)
        @SwitchDefault(true)
        fun setPCEndlessDifficulty(status: Boolean) = PvZModifierNative.setPCEndlessDifficulty(status)

        @Action("三倍难度", ActionType.Switch)
        fun setTripleDifficulty(status: Boolean) = PvZModifierNative.setTripleDifficulty(status)
    }

    /**
     * Contains three one-shot Buttons and one Inputs action.
     */
    @Category("花园")
    object Garden {
        @Action("无限肥料", ActionType.Button)
        fun setEndlessFertilizer() = PvZModifierNative.setEndlessFertilizer()

        @Action("无限巧克力", ActionType.Button)
        fun setEndlessChocolate() = PvZModifierNative.setEndlessChocolate()

        @Action("无限杀虫剂", ActionType.Button)
        fun setEndlessBugSpray() = PvZModifierNative.setEndlessBugSpray()

        @Action("添加植物", ActionType.Inputs)
        fun addGardenPlant(
            @Parame("类型") type: PlantType,
            @Parame("颜色") color: PlantColor,
            @Parame("面向左侧") facingLeft: Boolean,
            @Parame("状态") age: PlantStage,
        ): Boolean {
            // Three independent guards check type 0..52, color 2..12 and age 0..3. For example, a
            // color of 1 or 13 returns false before any native call. facingLeft is not checked.
            type.value.takeIf { it in 0..52 } ?: return false
            color.value.takeIf { it in 2..12 } ?: return false
            age.value.takeIf { it in 0..3 } ?: return false
            // Each wrapped value is unwrapped to a plain Int, in the same order as the native
            // parameters.
            PvZModifierNative.addGardenPlant(
                type.value,
                color.value,
                facingLeft,
                age.value
            )
            return true
        }
    }

    /**
     * Debug drawing switches. Each forwards its flag unchanged and carries no default annotation.
     */
    @Category("调试")
    object Debug {
        @Action("绘制出怪情况", ActionType.Switch)
        fun setDrawZombieSpawn(status: Boolean) = PvZModifierNative.setDrawZombieSpawn(status)

        @Action("绘制碰撞箱", ActionType.Switch)
        fun setDrawCollision(status: Boolean) = PvZModifierNative.setDrawCollision(status)

        @Action("绘制僵尸生命", ActionType.Switch)
        fun setDrawZombieHealth(status: Boolean) = PvZModifierNative.setDrawZombieHealth(status)

        @Action("绘制植物生命", ActionType.Switch)
        fun setDrawPlantHealth(status: Boolean) = PvZModifierNative.setDrawPlantHealth(status)

        @Action("绘制音乐情况", ActionType.Switch)
        fun setDrawMusic(status: Boolean) = PvZModifierNative.setDrawMusic(status)

        @Action("绘制内存占用", ActionType.Switch)
        fun setDrawMemory(status: Boolean) = PvZModifierNative.setDrawMemory(status)
    }
}
