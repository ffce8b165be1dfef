// A merged composable-lambda class of the app; kind 5 is the debug panel's body.
@file:Suppress("UNCHECKED_CAST")
package c0

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.settings.ClickableSectionContent
import app.settings.NavigationContent
import app.ui.ComposeContentLambda

/**
 * Kind 5 (a: close action, b: the tab ids, c: the selected tab): the shown panel, a top bar whose button
 * hides it, the tab bar at the bottom and the selected tab's screen between them.
 */
class DebugPanelBody(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val tabs = b as List<Int>
        val selected = c as MutableIntState
        val body: @Composable () -> Unit = {
            Scaffold(
                topBar = { ClickableSectionContent(1, a as (Any?) -> Unit).invoke() },
                bottomBar = t.erased(ComposeContentLambda(11, tabs, selected)),
                content = { padding -> NavigationContent(tabs, selected, 1).invoke(padding) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
