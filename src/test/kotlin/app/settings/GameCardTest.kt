package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.*
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import app.ui.RegisteredComposeRule

/** The game card on its own, its states read from "data" the way the settings tab reads them. */
@RunWith(com.veldetro.free.AppTestRunner::class)
class GameCardTest {
    private val registered = RegisteredComposeRule()
    @get:Rule val chain = registered.chain
    private val rule = registered.compose

    private val prefs get() = rule.activity.getSharedPreferences("data", Context.MODE_PRIVATE)

    private fun show() {
        val p = prefs
        val card = SettingsCardContent2(
            16f, 8f, mutableStateOf(true),
            mutableStateOf(SettingsDefaults.options[p.getInt("GAME_LANGUAGE", 0)]), p,
            mutableStateOf(SettingsDefaults.extraOptions[p.getInt("GAME_RESOLUTION", 0)]),
            mutableStateOf(p.getInt("GAME_FRAME_RATE", 30).toString()), mutableFloatStateOf(p.getInt("GAME_FRAME_RATE", 30).toFloat()),
            mutableStateOf(p.getBoolean("GAME_FULL_SCREEN", true)),
            mutableStateOf(p.getInt("GAME_WIDTH", 16).toString()), mutableStateOf(p.getInt("GAME_HEIGHT", 9).toString()),
            mutableFloatStateOf(p.getInt("GAME_WIDTH", 16).toFloat()), mutableFloatStateOf(p.getInt("GAME_HEIGHT", 9).toFloat()),
            mutableStateOf(p.getBoolean("GAME_FLOAT_MENU", false)), mutableStateOf(p.getBoolean("GAME_SCRIPT", false)),
            mutableStateOf(p.getBoolean("ENABLE_MODIFIER", true)), mutableStateOf(p.getBoolean("ENABLE_MODIFIER_SAVABLE", false)),
        )
        rule.setContent { Column(Modifier.verticalScroll(rememberScrollState())) { card.invoke(this) } }
    }

    @Test fun dropdownsStoreLanguageAndResolution() {
        show()
        rule.onNodeWithText("简体中文").performScrollTo().performClick()
        rule.onNodeWithText("Deutsch").performScrollTo().performClick()
        rule.onNodeWithText("自动").performScrollTo().performClick()
        rule.onAllNodesWithText("自动").onLast().performScrollTo().performClick()
        rule.runOnIdle {
            assertEquals(3, prefs.getInt("GAME_LANGUAGE", -1))
            assertEquals(0, prefs.getInt("GAME_RESOLUTION", -1))
        }
        rule.onNodeWithText("Deutsch").assertExists()
    }

    @Test fun sliderStoresFrameRateAndRatio() {
        show()
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(50f) }
        rule.onNodeWithText("当前帧率：50").assertExists()
        rule.onNodeWithText("当前屏幕比例", substring = true).assertDoesNotExist()
        rule.onNodeWithText("全屏显示游戏画面").performScrollTo().performClick()
        rule.onNodeWithText("当前屏幕比例：16:9").assertExists()
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))[2]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
        rule.onNodeWithText("当前屏幕比例：16:3").assertExists()
        rule.runOnIdle {
            assertEquals(50, prefs.getInt("GAME_FRAME_RATE", -1))
            assertEquals(false, prefs.getBoolean("GAME_FULL_SCREEN", true))
            assertEquals(3, prefs.getInt("GAME_HEIGHT", -1))
        }
    }

    @Test fun switchesShowTheirDependentsAndStore() {
        show()
        rule.onNodeWithText("启用脚本").assertDoesNotExist()
        rule.onNodeWithText("启用悬浮窗").performScrollTo().performClick()
        rule.onNodeWithText("启用脚本").performScrollTo().performClick()
        rule.onNodeWithText("保存修改项").performScrollTo().performClick()
        rule.onNodeWithText("启用修改器").performScrollTo().performClick()
        rule.onNodeWithText("保存修改项").assertDoesNotExist()
        rule.runOnIdle {
            assertEquals(true, prefs.getBoolean("GAME_FLOAT_MENU", false))
            assertEquals(true, prefs.getBoolean("GAME_SCRIPT", false))
            assertEquals(true, prefs.getBoolean("ENABLE_MODIFIER_SAVABLE", false))
            assertEquals(false, prefs.getBoolean("ENABLE_MODIFIER", true))
        }
    }
}
