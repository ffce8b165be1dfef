/*
 * Starts FairyActivity under Robolectric and checks three things at its start. Calls on
 * PvZModifierNative are logged with their arguments, the "data" preferences decide which windows
 * open, and enabled Lua scripts run once, with their prints arriving on FairyScript.printFlow.
 */
package com.veldetro.free

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.veldetro.free.modifier.PvZModifierNative
import com.veldetro.free.script.FairyScript
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import script.ScriptManager
import script.installScript
import script.setUpScriptManager

@RunWith(AppTestRunner::class)
class FairyActivityTest {
    /**
     * Each native call is logged under this tag as "name(arg, ...)", which is the form the
     * assertions compare.
     */
    private fun nativeLog() = ShadowLog.getLogsForTag("PvZModifierNative").map { it.msg }

    @Test fun modifierCallReachesNativeStandInWithItsArguments() {
        Robolectric.buildActivity(FairyActivity::class.java).setup()
        PvZModifierNative.createPlant(3, 2, 7, true)
        PvZModifierNative.setSpeed(5)
        assertTrue(nativeLog().containsAll(listOf("createPlant(3, 2, 7, true)", "setSpeed(5)")))
        // translateString gives its argument back unchanged here.
        assertEquals("id", PvZModifierNative.translateString("id"))
    }

    @Test fun windowsFollowTheSettings() {
        val prefs = ApplicationProvider.getApplicationContext<FairyApplication>().getSharedPreferences("data", 0)
        val byDefault = Robolectric.buildActivity(FairyActivity::class.java).setup().get()
        assertTrue(byDefault.launcher != null && byDefault.debugWindow == null)
        // commit() writes before returning, so the next activity built reads the new values:
        // launcher off, debug window on.
        prefs.edit().putBoolean("ENABLE_MODIFIER", false).putBoolean("GAME_FLOAT_MENU", true).commit()
        val debugOnly = Robolectric.buildActivity(FairyActivity::class.java).setup().get()
        assertTrue(debugOnly.launcher == null && debugOnly.debugWindow!!.attached)
    }

    @Test fun enabledScriptsRunOnceAtGameStart() {
        setUpScriptManager(ApplicationProvider.getApplicationContext())
        installScript("hello", "print('hello from lua')")
        installScript("off", "print('must not run')")
        ScriptManager.enableScript("hello")
        val lines = Collections.synchronizedList(mutableListOf<String>())
        // UNDISPATCHED starts collecting before launch returns, so no print emitted during
        // activity setup is missed. Unconfined runs the collector on whichever thread emits, hence
        // the synchronized list.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            FairyScript.printFlow.collect { lines += it }
        }
        Robolectric.buildActivity(FairyActivity::class.java).setup()
        // The script runs off the main thread; its print arrives a moment later.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, draining the main looper each round so that work posted
        // back to it can run.
        while (lines.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        // installScript leaves "off" disabled, so only the enabled script's single line may
        // appear.
        assertEquals(listOf("hello from lua"), lines)
    }
}
