/*
 * Robolectric UI tests of the Scripts tab, run over a real scripts folder. setUp empties
 * ScriptManager's root, and each test then drives the tab through the compose rule or calls
 * ScriptImportAction directly. Each test checks both what the screen shows and which files are
 * left on disk. An import answers the GET_CONTENT start that Robolectric's shadow activity
 * records, and an uninstall goes through a snackbar confirm.
 */
package script

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.veldetro.free.AppTestRunner
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import scripts.ScriptManagerKt
import app.ui.RegisteredComposeRule

@RunWith(AppTestRunner::class)
class ScriptsTabTest {
    private val registered = RegisteredComposeRule()
    private val rule = registered.compose
    @get:Rule val chain = registered.chain
    private lateinit var root: File

    @Before fun setUp() {
        root = setUpScriptManager(rule.activity)
    }

    /** The Scripts tab as the home screen shows it: the compiled-form entry with a default modifier. */
    private fun showTab() = rule.setContent { ScriptManagerKt.ScriptManager(null, currentComposer, 0, 1) }

    /**
     * Imports and list refreshes finish asynchronously, so this polls the semantics tree for up to
     * five seconds until some node's text contains text.
     */
    private fun waitFor(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun importPicksZipUnpacksItAndListsTheScript() {
        // an earlier install of the same id, whose files the import replaces
        root.resolve("hello").mkdirs()
        root.resolve("hello/stale.lua").writeText("old")
        // Unknown keys and a trailing comma pass: the shared Json allows both.
        val zip = writeZip(
            rule.activity.cacheDir.resolve("hello.zip"),
            "manifest.json" to """{"id":"hello","name":"Hello","version":"1.0","minSdk":1,"extra":true,}""",
            "main.lua" to "print('hi')",
            "lib/" to "",
            "lib/util.lua" to "return 1",
            "res/icon.txt" to "i",
        )
        showTab()
        rule.onNodeWithContentDescription("add").performClick()
        // The add button starts a picker for a result instead of importing. The test reads that
        // recorded start and answers it with the zip's file Uri, as a user's pick would.
        val shadow = shadowOf(rule.activity)
        val started = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))

        // The row with the manifest's name and version shows that the list was refreshed, and the
        // 成功 text must be on screen with it.
        waitFor("Hello 1.0")
        rule.onNodeWithText("成功").assertExists()
        // Entries land under the folder of the manifest id with their nested paths kept, and the
        // missing stale.lua shows the old folder was replaced rather than merged into.
        assertEquals("print('hi')", root.resolve("hello/main.lua").readText())
        assertEquals("return 1", root.resolve("hello/lib/util.lua").readText())
        assertEquals("i", root.resolve("hello/res/icon.txt").readText())
        assertFalse(root.resolve("hello/stale.lua").exists())
    }

    @Test fun importRefusesZipsWithoutManifestTooNewOrEscapingTheRoot() {
        val host = SnackbarHostState()
        fun importMessage(vararg entries: Pair<String, String>): String = runBlocking {
            val zip = writeZip(File.createTempFile("script", ".zip", rule.activity.cacheDir), *entries)
            val job = launch { ScriptImportAction(rule.activity, Uri.fromFile(zip), host).run() }
            // run shows the snackbar from its own coroutine, so the shared host is polled every 10
            // ms.
            val message = withTimeout(5_000) {
                while (host.currentSnackbarData == null) delay(10)
                host.currentSnackbarData!!.visuals.message
            }
            // showSnackbar suspends until the snackbar goes away, so dismissing it lets a run that
            // waits on it finish before join, and it empties the host for the next call.
            host.currentSnackbarData!!.dismiss()
            job.join()
            message
        }
        assertEquals("This zip does not have manifest.json!", importMessage("main.lua" to "print(1)"))
        assertEquals(
            "This script minSdk is 17083528, but SDK_VERSION is 17083527",
            importMessage("manifest.json" to """{"id":"new","minSdk":17083528}"""),
        )
        assertEquals("Invalid script id: ../out", importMessage("manifest.json" to """{"id":"../out"}"""))
        // None of the refused imports left anything in root, nor at the sibling path that ../out
        // would reach.
        assertEquals(listOf<String>(), root.list()!!.toList())
        assertFalse(root.resolveSibling("out").exists())
    }

    /**
     * installScript stores no enable flag, so the switch starts off. The manifest is read right
     * after each click, so the flag must already be stored by then.
     */
    @Test fun switchEnablesAndDisablesTheStoredFlag() {
        installScript("toggle", name = "Toggle")
        showTab()
        waitFor("Toggle 1.0")
        rule.onNode(isToggleable()).assertIsOff().performClick()
        assertEquals(true, ScriptManager.loadManifest("toggle")?.enable)
        // The switch may show On only after recomposition, so the assertion is retried before the
        // next click.
        rule.waitUntil(5_000) { runCatching { rule.onNode(isToggleable()).assertIsOn() }.isSuccess }

        rule.onNode(isToggleable()).performClick()
        assertEquals(false, ScriptManager.loadManifest("toggle")?.enable)
    }

    @Test fun uninstallHappensOnlyAfterTheSnackbarConfirm() {
        installScript("bye", name = "Bye")
        showTab()
        waitFor("Bye 1.0")

        rule.onNodeWithContentDescription("Uninstall").performClick()
        waitFor("确定删除？")
        rule.onNodeWithContentDescription("Dismiss").performClick()
        // Any work the dismissal started settles here first, so a delete on dismiss would fail the
        // next check.
        rule.waitForIdle()
        assertTrue(root.resolve("bye/manifest.json").exists())

        rule.onNodeWithContentDescription("Uninstall").performClick()
        waitFor("我确定！")
        rule.onNodeWithText("我确定！").performClick()
        rule.waitUntil(5_000) { !root.resolve("bye").exists() }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Bye 1.0")).fetchSemanticsNodes().isEmpty() }
    }
}
