/*
 * Tests the floating modifier menu over FairyActivity through its windows. start() builds the
 * activity, either with its own launcher or with a FloatingLauncher for a test UI. The tests reach
 * the launcher's private window map and the saved-switch DataStore by reflection. Nodes are told
 * apart by the window that holds them, and inputs are located as the nearest node below an
 * action's title. Native effects are checked in the ShadowLog entries under PvZModifierNative,
 * which are cleared before each test and between steps.
 */
package com.veldetro.free.modifier.floating

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.veldetro.free.AppTestRunner
import com.veldetro.free.FairyActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import params.GameSpeed

/**
 * The modifier menu over the game screen, driven through its windows. Native calls are read from the
 * log of the game library's stand-in, which the game screen loads.
 */
@RunWith(AppTestRunner::class)
class FloatingLauncherTest {
    /**
     * An empty rule, because the activities are built by Robolectric; the rule still finds their
     * Compose roots.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Set by start(), which must run before any helper that reads the activity or the launcher.
     */
    private lateinit var activity: FairyActivity
    private lateinit var launcher: FloatingLauncher

    /** The native calls since the last [clearCalls], as the stand-in logs them: "name(arg, ...)". */
    private val calls get() = ShadowLog.getLogsForTag("PvZModifierNative").map { it.msg }

    @Before fun clearCalls() = ShadowLog.clear()

    /** The game screen with the menu it opens, or with [ui] in its place. */
    private fun start(ui: FloatingUiConfiguration? = null) {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        // The activity opens its own launcher only when ENABLE_MODIFIER is true. A test UI
        // therefore gets an activity without one, plus a separate launcher shown over it.
        context.getSharedPreferences("data", 0).edit().putBoolean("ENABLE_MODIFIER", ui == null).commit()
        activity = Robolectric.buildActivity(FairyActivity::class.java).setup().get()
        launcher = if (ui == null) activity.launcher!! else FloatingLauncher(activity, ui).also { it.show() }
        rule.waitForIdle()
    }

    /** The launcher's windows by name (private to it: the tests read them by reflection). */
    @Suppress("UNCHECKED_CAST")
    private val floatings: Map<String, FloatingData>
        get() = FloatingLauncher::class.java.getDeclaredField("floatings").apply { isAccessible = true }
            .get(launcher) as Map<String, FloatingData>

    /** The DataStore of saved switch values (internal to FloatingLauncherKt.kt). */
    @Suppress("UNCHECKED_CAST")
    private val savedModifies: DataStore<Preferences>
        get() = Class.forName("com.veldetro.free.modifier.floating.FloatingLauncherKt")
            .getMethod("getSavedModifies", Context::class.java).invoke(null, activity) as DataStore<Preferences>

    /**
     * The cast throws ClassCastException when the window is not shown, for example after its Close
     * button turned it into FloatingData.Removed.
     */
    private fun window(name: String) = (floatings[name] as FloatingData.Shown).helper

    /**
     * The same text can sit in several windows, such as a category name in the root list and as
     * that window's title. The matcher compares the parent of the node's Compose root view with
     * the window's view.
     */
    private fun inWindow(name: String) = SemanticsMatcher("in window $name") { node ->
        (node.root as? ViewRootForTest)?.view?.parent === window(name).view
    }

    /**
     * A category opens by clicking its entry in the root window.
     */
    private fun open(category: String) {
        rule.onNode(hasText(category) and inWindow(FloatingLauncher.ROOT_FLOATING)).performClick()
        rule.waitForIdle()
    }

    /**
     * The first node matching [matcher] below the title of [action] in the window [category] (positions
     * unclipped: nodes scrolled out of the window count too).
     */
    private fun below(category: String, action: String, matcher: SemanticsMatcher): SemanticsNodeInteraction {
        // The title is the text node that is neither clickable nor toggleable, so a button or
        // switch with the same label is not taken.
        val title = rule.onNode(hasText(action) and !hasClickAction() and !isToggleable() and inWindow(category))
        val top = title.fetchSemanticsNode().positionInRoot.y
        // Picks the node with the smallest y below the title. With the title at y=100 and
        // candidates at 80, 140 and 220, 140 is chosen. If nothing qualifies, the error message
        // carries the window's unmerged tree.
        val node = rule.onAllNodes(matcher and inWindow(category)).fetchSemanticsNodes()
            .filter { it.positionInRoot.y > top }.minByOrNull { it.positionInRoot.y }
            ?: throw AssertionError("nothing below $action: " + rule.onAllNodes(isRoot() and inWindow(category), false).printToString(Int.MAX_VALUE))
        // Matching by id lets later actions refetch the same node after scrolling.
        return rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id })
    }

    private fun field(category: String, action: String, label: String) =
        below(category, action, hasSetTextAction() and hasText(label, substring = true))

    /**
     * A dropdown is clickable and shows its label, but unlike a text field it takes no text.
     */
    private fun dropdown(category: String, action: String, label: String) =
        below(category, action, hasText(label) and hasClickAction() and !hasSetTextAction())

    private fun submit(category: String, action: String, vararg values: Pair<String, String>) {
        for ((label, text) in values) field(category, action, label).performScrollTo().performTextReplacement(text)
        // Takes the confirm button nearest below the title, which is the one belonging to this
        // action.
        below(category, action, hasText("确定") and hasClickAction()).performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test fun rootWindowCollapsesExpandsAndDrags() {
        start()
        val root = window(FloatingLauncher.ROOT_FLOATING)
        rule.onNodeWithTextIn("常规").assertIsDisplayed()

        rule.onNode(hasText("PvZ修改器")).performTouchInput { swipe(center, center + Offset(120f, 80f)) }
        assertTrue("dragged to ${root.layoutParams.x}, ${root.layoutParams.y}", root.layoutParams.x > 0 && root.layoutParams.y > 0)

        // Close collapses the root window to its clickable title. Dragging still works while
        // collapsed, and a click expands the window again.
        rule.onNode(hasContentDescription("Close")).performClick()
        rule.onNodeWithTextIn("常规").assertDoesNotExist()
        val x = root.layoutParams.x
        rule.onNode(hasText("PvZ修改器") and hasClickAction()).performTouchInput { swipe(center, center + Offset(120f, 0f)) }
        assertTrue(root.layoutParams.x > x)

        rule.onNode(hasText("PvZ修改器") and hasClickAction()).performClick()
        rule.onNodeWithTextIn("常规").assertIsDisplayed()

        // a drag handler built with a start offset moves the window by the drag alone
        val (x0, y0) = root.layoutParams.let { it.x to it.y }
        val change = PointerInputChange(PointerId(0), 0, Offset.Zero, true, 0, Offset.Zero, false, false)
        // Invoked directly with a drag of (2.6, -1.4), the position moves by the rounded drag, 3
        // and -1. The start offset of (10, 20) is not added.
        CollapseRootFloatingOffset(IntOffset(10, 20), root)(change, Offset(2.6f, -1.4f))
        assertEquals(x0 + 3 to y0 - 1, root.layoutParams.let { it.x to it.y })
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onNodeWithTextIn(text: String) =
        onNode(hasText(text) and inWindow(FloatingLauncher.ROOT_FLOATING))

    @Test fun categoryWindowOpensDragsClosesAndReopensWhereLeft() {
        start()
        open("关卡")
        val title = rule.onNode(hasText("关卡") and inWindow("关卡"))
        title.assertIsDisplayed()

        title.performTouchInput { swipe(center, center + Offset(120f, 80f)) }
        val left = window("关卡").layoutParams.let { it.x to it.y }
        assertTrue("dragged to $left", left.first > 0 && left.second > 0)

        rule.onNode(hasContentDescription("Close") and inWindow("关卡")).performClick()
        // Closing leaves a Removed entry in the map rather than dropping it, and reopening puts
        // the window back where it was left.
        assertTrue(floatings["关卡"] is FloatingData.Removed)
        // Only the root list's entry with that text remains.
        rule.onAllNodes(hasText("关卡")).assertCountEquals(1)

        open("关卡")
        assertEquals(left, window("关卡").layoutParams.let { it.x to it.y })
    }

    @Test fun buttonActionCallsItsNativeFunction() {
        start()
        open("常规")
        rule.onNode(hasText("无限阳光") and hasClickAction()).performScrollTo().performClick()
        assertEquals(listOf("setEndlessSun()"), calls.filter { it.startsWith("setEndless") })
    }

    @Test fun switchCallsStoresAndIsRestoredOnNextStartUnlessSavingIsOff() {
        start()
        open("常规")
        // Nothing saved yet: each switch is applied with its SwitchDefault, or false without one.
        assertTrue(calls.toString(), "setAutoCollect(false)" in calls && "setLengthenZombieEdge(true)" in calls)
        clearCalls()

        val autoCollect = rule.onNode(hasText("自动收集") and isToggleable())
        autoCollect.performScrollTo().performClick()
        assertEquals(listOf("setAutoCollect(true)"), calls.filter { it.startsWith("setAutoCollect") })
        autoCollect.assertIsOn()
        // Switch values are stored under keys of the form "SwitchAction.<category>.<title>".
        val saved = runBlocking { savedModifies.data.first()[booleanPreferencesKey("SwitchAction.常规.自动收集")] }
        assertEquals(true, saved)

        launcher.dismiss()
        clearCalls()
        // The new activity and launcher apply the stored true when the category opens.
        start()
        open("常规")
        assertTrue(calls.toString(), "setAutoCollect(true)" in calls)
        rule.onNode(hasText("自动收集") and isToggleable()).assertIsOn()

        launcher.dismiss()
        clearCalls()
        // start() resets only ENABLE_MODIFIER, so this setting stays for the rest of the test.
        // With saving off, the stored true is ignored and the switch applies false.
        activity.getSharedPreferences("data", 0).edit().putBoolean("ENABLE_MODIFIER_SAVABLE", false).commit()
        start()
        open("常规")
        assertTrue(calls.toString(), "setAutoCollect(false)" in calls)
        rule.onNode(hasText("自动收集") and isToggleable()).assertIsOff()
    }

    /**
     * A menu declared by annotations. toUiConfiguration turns it into the configuration that
     * start() receives: one category holding one action with six typed inputs.
     */
    @Title("Test menu")
    object TestUi : FloatingUi {
        @Category("Inputs")
        object Inputs {
            /**
             * Kept in an object, so it outlives a single test; the test clears it first.
             */
            val submitted = mutableListOf<List<Any?>>()

            @Action("All types", ActionType.Inputs)
            fun all(
                @Parame("text") text: String,
                @Parame("int") int: Int,
                @Parame("float") float: Float,
                @Parame("char") char: Char,
                @Parame("bool") bool: Boolean,
                @Parame("speed") speed: GameSpeed,
            ): Boolean {
                submitted += listOf(text, int, float, char, bool, speed)
                return true
            }
        }
    }

    @Test fun inputsFillEachFieldByTypeAndSubmitTheArguments() {
        TestUi.Inputs.submitted.clear()
        start(TestUi.toUiConfiguration())
        open("Inputs")
        // Untouched fields submit their initial values, the dropdown its first entry.
        submit("Inputs", "All types")
        // removeAt(0) empties the list so the final check can use single().
        assertEquals(listOf("", 0, 0f, 'u', false, GameSpeed.X1), TestUi.Inputs.submitted.removeAt(0))

        field("Inputs", "All types", "int").performTextReplacement("42")
        // Text that is no Int leaves the argument and the field as they were.
        field("Inputs", "All types", "int").performTextReplacement("4.2")
        field("Inputs", "All types", "int").assert(hasText("42", substring = true))
        field("Inputs", "All types", "char").performTextReplacement("xyz")
        // A char field keeps only the first character of longer text: "xyz" becomes 'x'.
        field("Inputs", "All types", "char").assert(hasText("x", substring = true))
        rule.onNode(hasText("bool") and isToggleable()).performScrollTo().performClick()
        dropdown("Inputs", "All types", "speed").performScrollTo().performClick()
        // Picking "5x" sets the speed argument to GameSpeed.X5.
        rule.onNode(hasText("5x") and hasClickAction()).performClick()
        rule.waitForIdle()
        submit("Inputs", "All types", "text" to "hello", "float" to "1.5")
        assertEquals(listOf("hello", 42, 1.5f, 'x', true, GameSpeed.X5), TestUi.Inputs.submitted.single())
    }

    /**
     * Level 0 and 130, survival round -1, and adventure level 51 for the chosen type are refused,
     * and no jump call is made for any of them.
     */
    @Test fun inputsOutOfRangeAreRefusedWithoutNativeCall() {
        start()
        open("关卡")
        clearCalls()
        submit("关卡", "跳关", "关卡号" to "0")
        submit("关卡", "跳关", "关卡号" to "130")
        submit("关卡", "生存模式跳轮", "轮数" to "-1")
        dropdown("关卡", "冒险模式跳关", "类型").performScrollTo().performClick()
        rule.onNode(hasText("Quick play") and hasClickAction()).performClick()
        submit("关卡", "冒险模式跳关", "关卡号" to "51")
        assertEquals(emptyList<String>(), calls.filter { it.startsWith("jump") })

        // Accepted values reach the native side as jumpLevel(129) for level 128,
        // jumpSurvivalStage(0), and jumpAdventure(2, 50), with "Quick play" still selected in the
        // dropdown.
        submit("关卡", "跳关", "关卡号" to "128")
        submit("关卡", "生存模式跳轮", "轮数" to "0")
        submit("关卡", "冒险模式跳关", "关卡号" to "50")
        assertEquals(listOf("jumpLevel(129)", "jumpSurvivalStage(0)", "jumpAdventure(2, 50)"), calls.filter { it.startsWith("jump") })
    }
}
