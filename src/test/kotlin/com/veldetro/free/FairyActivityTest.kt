package com.veldetro.free

import com.veldetro.free.modifier.PvZModifierNative
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class FairyActivityTest {
    private fun nativeLog() = ShadowLog.getLogsForTag("PvZModifierNative").map { it.msg }

    @Test fun modifierCallReachesNativeStandInWithItsArguments() {
        Robolectric.buildActivity(FairyActivity::class.java).setup()
        PvZModifierNative.createPlant(3, 2, 7, true)
        PvZModifierNative.setSpeed(5)
        assertTrue(nativeLog().containsAll(listOf("createPlant(3, 2, 7, true)", "setSpeed(5)")))
        assertEquals("id", PvZModifierNative.translateString("id"))
    }
}
