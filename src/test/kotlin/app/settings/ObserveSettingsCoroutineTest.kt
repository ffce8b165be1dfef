/*
 * Runs ObserveSettingsCoroutine as the pointer input handler of a 200 dp box, then drags 60 px
 * right from its centre. It checks that the callback received at least one offset and that the
 * stored offset moved right while y stayed at 20. The callback records each value and also writes
 * it into the state.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.RegisteredComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A drag moves the stored offset by the drag and hands each new offset on. */
@RunWith(com.veldetro.free.AppTestRunner::class)
class ObserveSettingsCoroutineTest {
    private val registered = RegisteredComposeRule()
    @get:Rule val chain = registered.chain
    private val rule = registered.compose

    @Test fun dragMovesTheOffset() {
        val offset = mutableStateOf(IntOffset(10, 20))
        val moved = ArrayList<IntOffset>()
        rule.setContent {
            Box(Modifier.size(200.dp).testTag("drag").pointerInput(Unit) {
                // Builds the handler from the state and the callback, then invokes it on the
                // PointerInputScope.
                ObserveSettingsCoroutine(offset) { moved += it; offset.value = it }(this)
            })
        }
        rule.onNodeWithTag("drag").performTouchInput { down(center); moveBy(androidx.compose.ui.geometry.Offset(60f, 0f)); up() }
        rule.runOnIdle {
            assertTrue(moved.isNotEmpty())
            // y stays at 20 because the drag has no vertical part. x is only checked to grow,
            // since touch slop can take part of the 60 px.
            assertEquals(20, offset.value.y)
            assertTrue(offset.value.x > 10)
        }
    }
}
