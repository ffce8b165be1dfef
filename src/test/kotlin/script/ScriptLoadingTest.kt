/*
 * Checks ScriptManager against a script directory prepared by setUpScriptManager before each test.
 * It covers which folders count as scripts, which manifests load, and that loadAllScripts runs
 * only enabled scripts' Lua, sending print output to FairyScript.printFlow. FairyScript.execute is
 * checked as a console that returns text.
 */
package script

import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.veldetro.free.AppTestRunner
import com.veldetro.free.script.FairyScript
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class ScriptLoadingTest {
    @Before fun setUp() {
        setUpScriptManager(ApplicationProvider.getApplicationContext())
    }

    /** What the game screen does at start: every enabled script's main.lua runs, prints reach printFlow. */
    @Test fun gameStartRunsEnabledScriptsAndAFailingOneDoesNotStopTheRest() = runBlocking {
        installScript("a_broken", "error('boom')")
        installScript("b_printer", "print('loaded', 1 + 1)")
        installScript("c_disabled", "print('must not run')")
        ScriptManager.enableScript("a_broken")
        ScriptManager.enableScript("b_printer")
        ScriptManager.disableScript("c_disabled")

        val lines = Collections.synchronizedList(mutableListOf<String>())
        // The collector is subscribed before loadAllScripts runs and is cancelled once it returns.
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            FairyScript.printFlow.collect { lines += it }
        }
        ScriptManager.loadAllScripts()
        collector.cancel()

        // Lua's print joins its arguments with a tab, so print('loaded', 1 + 1) gives "loaded\t2".
        // The broken script's error does not keep this line from arriving.
        assertEquals(listOf("loaded\t2"), lines)
        assertTrue(ShadowLog.getLogsForTag("ScriptManager").any {
            // The failure is logged at error level, with the script id and the throwable.
            it.type == Log.ERROR && it.msg.startsWith("Load ") && it.msg.contains("a_broken") && it.throwable != null
        })
    }

    @Test fun manifestsOutsideTheRootOrUnparsableAreSkipped() {
        installScript("ok")
        // A folder without manifest.json is not listed. A folder with an unparsable manifest is
        // listed, but loads as null.
        ScriptManager.rootDir.resolve("no_manifest").mkdirs()
        ScriptManager.rootDir.resolve("bad").apply { mkdirs() }.resolve("manifest.json").writeText("{")
        assertEquals(listOf("bad", "ok"), ScriptManager.listScriptIds().sorted())
        assertNull(ScriptManager.loadManifest("bad"))
        // ".." points outside the root and gives null.
        assertNull(ScriptManager.loadManifest(".."))
        // installScript leaves a new script disabled.
        assertEquals(false, ScriptManager.loadManifest("ok")?.enable)
    }

    @Test fun consoleExecuteGivesTheResultOrTheErrorAsText() {
        assertEquals("3", FairyScript.execute("return 1 + 2"))
        // An error comes back as text containing its message instead of being thrown.
        assertTrue(FairyScript.execute("error('bad')").contains("bad"))
    }
}
