/*
 * Checks that ContentWrapperLambda replays a layout container and hands that container's scope to
 * a body given in compiled form. The last constructor argument selects the kind. The Body helper
 * turns the scope it receives into text, so each test only has to assert which text node exists.
 */
package app.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onNodeWithText
import com.veldetro.free.AppTestRunner
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ContentWrapperLambdaTest {
    private val rules = RegisteredComposeRule()
    @get:Rule val chain = rules.chain
    private val rule get() = rules.compose

    /** A body in compiled form, as the app's own lambda classes are: (scope, composer, changed). */
    private class Body(val show: (Any?) -> String) : Function3<Any?, Composer, Int, Unit> {
        /**
         * Wraps the text in a composable lambda and calls it through its compiled (Composer, Int)
         * shape. The scope passed in by the replayed container therefore decides what text
         * appears.
         */
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            val text: @Composable () -> Unit = { Text(show(scope)) }
            @Suppress("UNCHECKED_CAST")
            (text as (Composer, Int) -> Unit)(composer, 0)
        }
    }

    @Test fun kind0ReplaysBoxWithConstraintsWithItsScope() {
        val body = Body { "bounded=${(it as BoxWithConstraintsScope).constraints.hasBoundedWidth}" }
        // The trailing 0 selects kind 0, the BoxWithConstraints replay, with the modifier,
        // alignment, flag and body passed ahead of it.
        val replay = ContentWrapperLambda(Modifier, Alignment.Center, false, body, 0, 0)
        rule.setContent { replay.invoke(currentComposer, 0) }
        // A root filling the test window is given a finite maximum width, so the scope's
        // constraints report a bounded width.
        rule.onNodeWithText("bounded=true").assertExists()
    }

    @Test fun kind1ReplaysTheDropdownBoxWithItsScope() {
        val body = Body { if (it is ExposedDropdownMenuBoxScope) "dropdown-body" else "no scope" }
        // Kind 1 takes an expanded flag and a change callback before the modifier and body, and
        // the body should receive the dropdown box's scope.
        val replay = ContentWrapperLambda(false, { _: Boolean -> }, Modifier, body, 0, 0)
        rule.setContent { replay.invoke(currentComposer, 0) }
        rule.onNodeWithText("dropdown-body").assertExists()
    }
}
