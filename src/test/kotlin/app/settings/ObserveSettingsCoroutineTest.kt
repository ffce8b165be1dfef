package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import app.ui.RegisteredComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A switch's drag: right turns it on, left off, and each change is reported once. */
@RunWith(com.veldetro.free.AppTestRunner::class)
class ObserveSettingsCoroutineTest {
    private val registered = RegisteredComposeRule()
    @get:Rule val chain = registered.chain
    private val rule = registered.compose

    @Test fun dragSetsAndReportsTheSwitch() {
        val on = mutableStateOf(false)
        val reported = ArrayList<Boolean>()
        rule.setContent {
            Box(Modifier.size(200.dp).testTag("switch").pointerInput(Unit) { ObserveSettingsCoroutine(on) { reported += it }(this) })
        }
        rule.onNodeWithTag("switch").performTouchInput { swipeRight() }
        rule.runOnIdle { assertEquals(true, on.value) }
        rule.onNodeWithTag("switch").performTouchInput { swipeLeft() }
        rule.runOnIdle { assertEquals(listOf(true, false), reported) }
    }
}
