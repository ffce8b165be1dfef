/*
 * Checks the crash screen. An exception handed to the default uncaught-exception handler must
 * start CrashActivity, and that activity, built from the started intent, must show the exception's
 * text, or "null" when the intent carries none.
 */
package com.veldetro.free

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class CrashActivityTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun uncaughtExceptionOpensCrashScreenWithTrace() {
        val app = ApplicationProvider.getApplicationContext<FairyApplication>()
        // Calls the handler directly instead of throwing, so the test thread survives. The !!
        // fails the test if the application set no default handler.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CrashActivity::class.java.name, started.component!!.className)
        // Building from the captured intent keeps its extras, which is where the shown trace comes
        // from.
        Robolectric.buildActivity(CrashActivity::class.java, started).setup()
        compose.onNodeWithText("java.lang.IllegalStateException: boom", substring = true).assertIsDisplayed()
    }

    @Test fun withoutExtraShowsNull() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CrashActivity::class.java)
        Robolectric.buildActivity(CrashActivity::class.java, intent).setup()
        compose.onNodeWithText("null").assertIsDisplayed()
    }
}
