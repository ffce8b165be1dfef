/*
 * Drives HomeActivity through its Compose tree. Tabs are switched through the "☰" menu and cards
 * open by tapping their titles. Every setting is checked both in the "data" preferences and after
 * restart(), which rebuilds the screen from what was stored. Preferences are read inside runOnIdle
 * so the clicks have been fully processed first.
 */
package com.veldetro.free

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The launcher: its tabs, and the settings tab's game and build-info cards. */
@RunWith(AppTestRunner::class)
class HomeActivityTest {
    @get:Rule val rule = createAndroidComposeRule<HomeActivity>()

    /**
     * A getter rather than a stored value, because recreate() replaces rule.activity.
     */
    private val prefs get() = rule.activity.getSharedPreferences("data", Context.MODE_PRIVATE)

    /**
     * Tabs are only reachable through the menu, so picking one opens the menu first.
     */
    private fun pick(tab: String) {
        rule.onNodeWithText("☰").performClick()
        rule.onNodeWithText(tab).performClick()
    }

    /** Clicks the text itself: the middle of a tall expanded card may be one of its fields. */
    private fun tap(text: String) = rule.onNodeWithText(text, useUnmergedTree = true).performScrollTo().performClick()

    /**
     * Sliders are found by their range info and indexed in tree order. The game card's first
     * slider is the frame rate, and a third slider exists only once full screen is off.
     */
    private fun sliders() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))

    /** A new activity reads everything from "data" again, as the next start does. */
    private fun restart() {
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
    }

    @Test fun opensOnSettingsAndSwitchesTabs() {
        rule.onNodeWithText("设置").assertIsDisplayed()
        rule.onNodeWithText("游戏设置").assertExists()
        pick("脚本")
        rule.onNodeWithText("脚本").assertIsDisplayed()
        rule.onNodeWithText("游戏设置").assertDoesNotExist()
        pick("设置")
        rule.onNodeWithText("游戏设置").assertExists()
    }

    @Test fun playStartsTheGameScreen() {
        pick("开始游戏")
        rule.waitForIdle()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(FairyActivity::class.java.name, started.component?.className)
        // The home screen finishes itself after starting the game screen.
        assertTrue(rule.activity.isFinishing)
        // a new configuration recomposes the tab; the game screen is not started again
        rule.runOnUiThread {
            // Raising fontScale causes a configuration change that recomposes the tab. A start
            // tied to composition rather than to the click would show up here as a second started
            // activity.
            val config = Configuration(rule.activity.resources.configuration).apply { fontScale = 2f }
            rule.activity.window.decorView.dispatchConfigurationChanged(config)
        }
        rule.waitForIdle()
        assertNull(shadowOf(rule.activity).nextStartedActivity)
    }

    @Test fun cardsKeepTheirExpandedState() {
        rule.onNodeWithText("启用修改器").assertDoesNotExist()
        tap("游戏设置")
        rule.onNodeWithText("启用修改器").assertExists()
        // Each getBoolean default is the opposite of the expected value, so a missing key also
        // fails the check.
        rule.runOnIdle { assertEquals(true, prefs.getBoolean("EXPAND_GAME", false)) }
        restart()
        // After recreate the card comes back expanded, read from EXPAND_GAME.
        rule.onNodeWithText("启用修改器").assertExists()
        tap("游戏设置")
        rule.onNodeWithText("启用修改器").assertDoesNotExist()
        tap("存档设置")
        tap("关于")
        tap("更新日志")
        rule.runOnIdle {
            assertEquals(false, prefs.getBoolean("EXPAND_GAME", true))
            assertEquals(true, prefs.getBoolean("EXPAND_DATA", false))
            assertEquals(false, prefs.getBoolean("EXPAND_ABOUT", true))
            assertEquals(true, prefs.getBoolean("EXPAND_UPDATE", false))
        }
    }

    @Test fun buildInfoCardTogglesItsRows() {
        // The build-info rows exist only while the card is expanded; a second tap removes them.
        rule.onNodeWithText("Flavor: chineseModify").assertDoesNotExist()
        tap("构建信息")
        rule.onNodeWithText("Flavor: chineseModify").assertExists()
        tap("构建信息")
        rule.onNodeWithText("Flavor: chineseModify").assertDoesNotExist()
    }

    @Test fun gameCardDropdownsAndSlidersStoreAndReadBack() {
        tap("游戏设置")
        // The language dropdown shows the current choice; picking Deutsch stores 3 in
        // GAME_LANGUAGE.
        tap("简体中文")
        rule.onNodeWithText("Deutsch").performClick()
        tap("自动")
        // With the menu open, "自动" appears twice: once in the field and once as an entry. The last
        // node is the entry, which is stored as GAME_RESOLUTION 0.
        rule.onAllNodesWithText("自动").onLast().performClick()
        sliders()[0].performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(50f) }
        // The screen-ratio row appears only after full screen is switched off.
        rule.onNodeWithText("当前屏幕比例", substring = true).assertDoesNotExist()
        tap("全屏显示游戏画面")
        // A height of 3 is read back after restart as the ratio 16:3.
        sliders()[2].performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
        rule.runOnIdle {
            assertEquals(3, prefs.getInt("GAME_LANGUAGE", -1))
            assertEquals(0, prefs.getInt("GAME_RESOLUTION", -1))
            assertEquals(50, prefs.getInt("GAME_FRAME_RATE", -1))
            assertEquals(false, prefs.getBoolean("GAME_FULL_SCREEN", true))
            assertEquals(3, prefs.getInt("GAME_HEIGHT", -1))
        }
        restart()
        rule.onNodeWithText("Deutsch").assertExists()
        rule.onNodeWithText("当前帧率：50").assertExists()
        rule.onNodeWithText("当前屏幕比例：16:3").assertExists()
    }

    @Test fun gameCardSwitchesShowTheirDependentsStoreAndReadBack() {
        tap("游戏设置")
        rule.onNodeWithText("启用脚本").assertDoesNotExist()
        // The script switch appears only once the floating-menu switch is on. Switching the
        // modifier off then hides the save-modifies switch.
        tap("启用悬浮窗")
        tap("启用脚本")
        tap("保存修改项")
        tap("启用修改器")
        rule.onNodeWithText("保存修改项").assertDoesNotExist()
        rule.runOnIdle {
            assertEquals(true, prefs.getBoolean("GAME_FLOAT_MENU", false))
            assertEquals(false, prefs.getBoolean("GAME_SCRIPT", true))
            assertEquals(false, prefs.getBoolean("ENABLE_MODIFIER_SAVABLE", true))
            assertEquals(false, prefs.getBoolean("ENABLE_MODIFIER", true))
        }
        restart()
        rule.onNodeWithText("启用脚本").assertIsOff()
        rule.onNodeWithText("启用修改器").assertIsOff()
    }
}
