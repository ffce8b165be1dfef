/*
 * Hosts the about card and the update-log card in one Column, the way the settings tab does, and
 * drives them through Compose test nodes. A tap flips a card and stores its state. The expanded
 * update log shows a Markdown TextView with heading, bullet and table spans. The export button
 * opens a create-document picker; answering it writes the app log to the chosen file and posts
 * success to host. Every test calls showCards first, and RegisteredComposeRule supplies both the
 * activity and the rule chain.
 */
package app.settings

import android.app.Activity
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.markdown.tables.TableSpan
import com.veldetro.free.AppTestRunner
import com.veldetro.free.FairyActivity
import com.veldetro.free.modifier.PvZModifierNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.ui.RegisteredComposeRule
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * The about and update-log cards as the settings tab hosts them: each card's expanded state is read from the
 * "data" preferences under its key (EXPAND_ABOUT defaults to expanded) and flipped and stored by tapping the card.
 */
@RunWith(AppTestRunner::class)
class AboutCardContentTest {
    /**
     * rule and chain come from the same RegisteredComposeRule, and only chain is annotated as the
     * JUnit rule.
     */
    private val registered = RegisteredComposeRule()
    private val rule = registered.compose
    @get:Rule val chain = registered.chain

    private val host = SnackbarHostState()

    /**
     * Suppresses the unchecked casts of the Boolean states to MutableState<Any?>, the type the
     * card functions take.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showCards() = rule.setContent {
        MaterialTheme {
            val prefs = rule.activity.getSharedPreferences("data", Context.MODE_PRIVATE)
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.CreateDocument("text/plain"), UriPickerLambda(rememberCoroutineScope(), rule.activity, host, 1))
            Column {
                val about = remember { mutableStateOf(prefs.getBoolean("EXPAND_ABOUT", true)) }
                // ToggleSectionAction flips the state and stores it. The 2 here and the 3 below
                // pick the preference key, which the first test reads back as EXPAND_ABOUT and
                // EXPAND_UPDATE.
                Column(Modifier.clickable(onClick = ToggleSectionAction(about, prefs, 2))) {
                    // This overload takes the export launcher, and the one below takes the
                    // activity for the Markdown view. invoke calls the returned composable lambda
                    // directly in this ColumnScope with the changed flags at 0.
                    AboutCardContent(16f, 8f, about as MutableState<Any?>, launcher as ActivityResultLauncher<*>).invoke(this, currentComposer, 0)
                }
                val update = remember { mutableStateOf(prefs.getBoolean("EXPAND_UPDATE", false)) }
                Column(Modifier.clickable(onClick = ToggleSectionAction(update, prefs, 3))) {
                    AboutCardContent(16f, 8f, rule.activity, update as MutableState<Any?>).invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * Searches depth-first from the content view and returns the first TextView found, or null.
     * The tests read null as the update log being collapsed.
     */
    private fun markdownView(view: View? = rule.activity.findViewById<View>(android.R.id.content)): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { markdownView(view.getChildAt(it)) }
        else -> null
    }

    @Test fun cardsExpandAndCollapse() {
        showCards()
        rule.onNodeWithText("关于").assertIsDisplayed()
        rule.onNodeWithText("导出闪退日志").assertIsDisplayed()
        rule.onNodeWithText("更新日志").assertIsDisplayed()
        // At the start the about card is expanded by default and the update log is collapsed, so
        // there is no Markdown view yet.
        rule.runOnIdle { assertEquals(null, markdownView()) }

        // Tapping a card's title toggles it: the about card's export button goes away, and the
        // update log's view appears with text starting at its heading.
        rule.onNodeWithText("关于").performClick()
        rule.onNodeWithText("导出闪退日志").assertDoesNotExist()
        rule.onNodeWithText("更新日志").performClick()
        rule.runOnIdle { assertTrue(markdownView()!!.text.startsWith("更新日志")) }
        val prefs = rule.activity.getSharedPreferences("data", Context.MODE_PRIVATE)
        // The defaults passed here are the opposite of the expected values, so the result proves
        // both taps were written to the preferences.
        assertEquals(false to true, prefs.getBoolean("EXPAND_ABOUT", true) to prefs.getBoolean("EXPAND_UPDATE", false))

        // Tapping both titles again brings back the starting state: export button shown, no
        // Markdown view.
        rule.onNodeWithText("更新日志").performClick()
        rule.onNodeWithText("关于").performClick()
        rule.onNodeWithText("导出闪退日志").assertIsDisplayed()
        rule.runOnIdle { assertEquals(null, markdownView()) }
    }

    @Test fun aboutButtonExportsTheAppLog() {
        // the game runs first: its native stand-in logs each call, and that log is what the export writes
        Robolectric.buildActivity(FairyActivity::class.java).setup()
        // The check at the end looks for this exact call, as the line I/tag: name(args), in the
        // exported file.
        PvZModifierNative.createGraveStone(4, 1)
        showCards()
        rule.onNodeWithText("导出闪退日志").performClick()
        val shadow = shadowOf(rule.activity)
        // runOnIdle lets the click finish before the started intent is read.
        val started = rule.runOnIdle { shadow.nextStartedActivityForResult }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.action)
        val file = rule.activity.cacheDir.resolve("crash.log")
        // Answering with a file Uri in the cache dir makes the export write there, so the test can
        // read the lines back.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The write may finish after the answer returns, so the test waits up to 10 s for the
        // snackbar before checking its message.
        rule.waitUntil(10_000) { host.currentSnackbarData != null }
        assertEquals("导出成功", host.currentSnackbarData!!.visuals.message)
        assertTrue(file.readLines().contains("I/PvZModifierNative: createGraveStone(4, 1)"))
    }

    @Test fun updateLogShowsHeadingsTextAndTable() {
        showCards()
        rule.onNodeWithText("更新日志").performClick()
        rule.runOnIdle {
            val view = markdownView()!!
            val text = view.text as Spanned
            val heading = text.indexOf("首个版本")
            // The heading carries exactly one RelativeSizeSpan over its four characters.
            assertEquals(1, text.getSpans(heading, heading + 4, RelativeSizeSpan::class.java).size)
            assertTrue(text.contains("• 设置页：游戏选项，存档导出与导入，自动备份。"))

            val rows = text.getSpans(0, text.length, TableSpan::class.java).sortedBy { text.getSpanStart(it) }
            assertEquals(
                listOf(listOf("功能", "位置"), listOf("修改器菜单", "游戏内悬浮窗"), listOf("存档备份", "设置"), listOf("脚本", "脚本页")),
                rows.map { row -> row.cells.map { it.text.toString() } },
            )
            // Only the first row is a header; the three below it are data rows.
            assertEquals(listOf(true, false, false, false), rows.map { it.header })
            assertEquals(listOf(0, 1), rows[0].cells.map { it.alignment })
            // each row stands on a line of its own, and drawing lays out one StaticLayout per cell
            assertEquals(4, rows.map { view.layout.getLineForOffset(text.getSpanStart(it)) }.distinct().size)
            // The bitmap gives draw a canvas the size of the view. After the span range, the
            // arguments are x, top, baseline y and bottom.
            val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))
            rows.forEach { it.draw(canvas, text, text.getSpanStart(it), text.getSpanEnd(it), 0f, 0, 20, 40, view.paint) }
            // After drawing, the second row holds one laid-out text per cell, in column order.
            assertEquals(listOf("修改器菜单", "游戏内悬浮窗"), rows[1].layouts.map { it.text.toString() })
        }
    }
}
