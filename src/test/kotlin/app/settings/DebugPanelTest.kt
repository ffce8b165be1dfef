/*
 * Drives the debug panel inside the overlay window that FairyActivity opens. Preferences are
 * committed before the activity is built so its setup sees them, with ENABLE_MODIFIER off and
 * GAME_SCRIPT chosen per test. A draggable Debug button shows the panel, whose tabs jump to levels
 * or run Lua. Tests check the window's flags and position and read the native calls made from the
 * log messages under the native class's tag. clearLog empties that log before each test.
 */
package app.settings

import android.view.WindowManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.fragment.app.e1_2
import app.level.LevelType
import app.support.OverlayWindow
import com.veldetro.free.AppTestRunner
import com.veldetro.free.FairyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import kotlin.math.abs

/** The debug panel as the game screen shows it: in its own window over FairyActivity. Needs the native stand-in. */
@RunWith(AppTestRunner::class)
class DebugPanelTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Kept so tests can read the window's layoutParams and detach it before opening a second game
     * screen.
     */
    private lateinit var window: OverlayWindow

    /** A fresh process: no log, and no section state kept from an earlier panel. */
    @Before fun clearLog() {
        ShadowLog.clear()
        // expandedStates is shared and outlives a panel; without clearing it, a section opened in
        // one test would start open in the next.
        DebugScreen.expandedStates.clear()
    }

    /** Opens the game screen with the debug window that it opens while GAME_FLOAT_MENU is on. */
    private fun openGameScreen(scriptTab: Boolean = true) {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // commit writes synchronously, so the values are stored before the activity is built
        // below.
        context.getSharedPreferences("data", 0).edit().putBoolean("GAME_SCRIPT", scriptTab)
            .putBoolean("ENABLE_MODIFIER", false).putBoolean("GAME_FLOAT_MENU", true).commit()
        // !! fails the test at once if the window was not opened.
        window = Robolectric.buildActivity(FairyActivity::class.java).setup().get().debugWindow!!
        compose.waitForIdle()
    }

    private fun showPanel() {
        openGameScreen()
        compose.onNodeWithText("Debug").performClick()
        compose.waitForIdle()
    }

    /**
     * Native calls appear as messages such as jumpLevel(id) under this tag.
     */
    private fun nativeCalls() = ShadowLog.getLogsForTag("PvZModifierNative").map { it.msg }

    /**
     * Waits up to 5 s because results such as Lua output and error text arrive after the click
     * returns.
     */
    private fun waitForText(text: String) = compose.waitUntil(5_000) {
        compose.onAllNodesWithTextCount(text) > 0
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
        onAllNodes(hasText(text)).fetchSemanticsNodes().size

    @Test fun entryButtonShowsAndHidesThePanelAndItsWindowTakesFocusOnlyWhileShown() {
        openGameScreen()
        compose.onNodeWithText("Debug").performClick()
        compose.onNodeWithText("跳关").assertExists()
        // While the panel is shown, FLAG_NOT_FOCUSABLE is clear; closing the panel sets it again.
        assertEquals(0, window.layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        compose.onNodeWithText("\u2715").performClick()
        compose.onNodeWithText("跳关").assertDoesNotExist()
        compose.onNodeWithText("Debug").assertExists()
        assertTrue(window.layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0)
    }

    @Test fun draggingTheEntryButtonMovesTheWindowByWhatTheFingerMoved() {
        openGameScreen()
        // Swipes (100, 50) from the button's centre over 300 ms.
        compose.onNodeWithText("Debug").performTouchInput { swipe(center, center + Offset(100f, 50f), 300) }
        compose.waitForIdle()
        val x = window.layoutParams.x
        val y = window.layoutParams.y
        // The first few pixels go to the touch slop before a drag starts.
        assertTrue("($x, $y)", abs(x - 100) <= 20 && abs(y - 50) <= 20 && x > y)
        compose.onNodeWithText("Debug").assertExists()
    }

    @Test fun tabsSwitchBetweenJumpAndLuaAndTheLuaTabNeedsGameScript() {
        showPanel()
        // The up glyph before a section name marks it as closed; these sections belong to the jump
        // tab.
        compose.onNodeWithText("\u25b2[FLOATING_CARD_ADVENTURE]").assertExists()
        compose.onNodeWithText("Lua").performClick()
        compose.onNodeWithText("运行").assertExists()
        compose.onNodeWithText("\u25b2[FLOATING_CARD_ADVENTURE]").assertDoesNotExist()
        compose.onNodeWithText("跳关").performClick()
        compose.onNodeWithText("\u25b2[FLOATING_CARD_ADVENTURE]").assertExists()

        // The first window is detached before a second game screen opens, this time with
        // GAME_SCRIPT off, which leaves no Lua tab.
        window.detach()
        openGameScreen(scriptTab = false)
        compose.onNodeWithText("Debug").performClick()
        assertEquals(0, compose.onAllNodesWithTextCount("Lua"))
    }

    @Test fun aLevelPickedInAnExpanderIsJumpedTo() {
        showPanel()
        compose.onNodeWithText("Challenge slot machine").assertDoesNotExist()
        // performScrollTo brings the header into view in the scrolling panel before the tap.
        compose.onNodeWithText("\u25b2[FLOATING_CARD_MINI_GAME_NORMAL]").performScrollTo().performClick()
        compose.onNodeWithText("Challenge slot machine").performScrollTo().performClick()
        compose.waitForIdle()
        // The pick arrives as jumpLevel with that LevelType entry's id.
        assertTrue(nativeCalls().contains("jumpLevel(${LevelType.CHALLENGE_SLOT_MACHINE.id})"))
        // The header's glyph follows the section: down while open; a second tap closes it.
        compose.onNodeWithText("\u25bc[FLOATING_CARD_MINI_GAME_NORMAL]").performScrollTo()
            .performTouchInput { click(Offset(centerX, 10f)) }
        compose.onNodeWithText("Challenge slot machine").assertDoesNotExist()
    }

    @Test fun adventureJumpsWithThePickedTypeAndRefusesTextThatIsNoNumber() {
        showPanel()
        compose.onNodeWithText("\u25b2[FLOATING_CARD_ADVENTURE]").performClick()
        compose.onNodeWithText("[FLOATING_CARD_TYPE]").performClick()
        compose.onNodeWithText("[FLOATING_CARD_QUICK_PLAY]").performClick()
        compose.waitForIdle()
        // After the quick-play pick, e1_2.m holds 2, and 2 is the first argument the jump below
        // passes.
        assertEquals(2, e1_2.m)
        // Matches the editable field by its label and a set-text action, so a plain text node with
        // the same label is not picked.
        val field = compose.onNode(hasText("[FLOATING_CARD_LEVEL_ID]") and hasSetTextAction())
        field.performTextInput("12")
        compose.onNodeWithText("确定").performScrollTo().performClick()
        compose.waitForIdle()
        assertTrue(nativeCalls().contains("jumpAdventure(2, 12)"))

        // The field now holds an x after the digits, which is not a number, so no second
        // jumpAdventure is made and the level error text is shown instead.
        field.performTextInput("x")
        compose.onNodeWithText("确定").performClick()
        waitForText("[FLOATING_ERROR_LEVEL]")
        assertEquals(1, nativeCalls().count { it.startsWith("jumpAdventure") })
    }

    @Test fun luaTabRunsTheTypedTextAndListsWhatScriptsPrint() {
        showPanel()
        compose.onNodeWithText("Lua").performClick()
        val input = compose.onNode(hasText("Lua") and hasSetTextAction())
        // The script both prints and returns. The panel lists the return value 3 and the print
        // line, whose arguments Lua joins with a tab.
        input.performTextInput("print('hi', 1) return 1 + 2")
        compose.onNodeWithText("运行").performClick()
        waitForText("3")
        waitForText("hi\t1")
    }

    @Test fun throwButtonThrows() {
        showPanel()
        // The exception may come out of the click or the idle wait and may be wrapped, so the
        // check walks the cause chain for a RuntimeException with the message Test.
        val error = runCatching {
            compose.onNodeWithText("Throw exception").performScrollTo().performClick()
            compose.waitForIdle()
        }.exceptionOrNull()
        assertTrue("$error", generateSequence(error) { it.cause }.any { it is RuntimeException && it.message == "Test" })
    }

    @Test fun translateAsksTheNativeSideOncePerTrimmedId() {
        showPanel()
        // translationCache is shared, so it and the log are cleared to count only the calls made
        // from here on.
        DebugScreen.translationCache.clear()
        ShadowLog.clear()
        // Leading and trailing spaces are trimmed before the lookup, so both spellings share one
        // cache entry and one native call.
        assertEquals("[ID_A]", DebugScreen.translate(" [ID_A]"))
        assertEquals("[ID_A]", DebugScreen.translate("[ID_A] "))
        assertEquals(1, nativeCalls().count { it == "translateString([ID_A])" })

        // With the cache emptied, going back to the jump tab translates the section name again,
        // but only once.
        compose.onNodeWithText("Lua").performClick()
        compose.onNodeWithText("跳关").performClick()
        compose.waitForIdle()
        assertEquals(1, nativeCalls().count { it == "translateString([FLOATING_CARD_ADVENTURE])" })
    }
}
