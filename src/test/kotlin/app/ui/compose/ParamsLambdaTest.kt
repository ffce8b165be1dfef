/*
 * Checks that ParamsLambda replays a lazy list from its captured arguments. Invoked inside a
 * composition, it shows the rows the content lambda adds and drives the list state it was given.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.test.onNodeWithText
import app.ui.RegisteredComposeRule
import com.veldetro.free.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ParamsLambdaTest {
    private val rules = RegisteredComposeRule()
    @get:Rule val chain = rules.chain
    private val rule get() = rules.compose

    @Test fun replaysTheLazyListWithItsItemsAndState() {
        val state = LazyListState()
        val content: (LazyListScope) -> Unit = { scope -> scope.items(3) { Text("row $it") } }
        rule.setContent {
            // Built inside setContent because ScrollableDefaults.flingBehavior is composable and
            // can only be called during composition.
            val replay = ParamsLambda(
                object : app.ui.modifier.Element {}, state, PaddingValues(), false, true, ScrollableDefaults.flingBehavior(), true, 0,
                Alignment.Start, Arrangement.Top, null, null, content, 0, 0, 0
            )
            // The replay is invoked with the current composer and 0 as the changed mask, as
            // compiled composable lambdas are called.
            replay.invoke(currentComposer, 0)
        }
        rule.onNodeWithText("row 0").assertExists()
        rule.onNodeWithText("row 2").assertExists()
        // runOnIdle waits for layout to settle, after which the state's layout info counts all
        // three items.
        rule.runOnIdle { assertEquals(3, state.layoutInfo.totalItemsCount) }
    }
}
