/*
 * Serves as two composable lambdas over one tab list and a shared selected-index state. Mode 0
 * draws one navigation bar item per entry in a RowScope, and any other mode draws the body inside
 * a scaffold's content padding. Clicking an item writes its index into selectedTabState, which the
 * body reads to pick a debug screen, so both instances must share the same state and items list.
 */
package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.veldetro.free.chinese.modify.R

class NavigationContent(
    private val items: List<Int>,
    private val selectedTabState: MutableIntState,
    private val mode: Int
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val navScope = receiver as RowScope
                items.forEachIndexed { index, itemText ->
                    val selected = selectedTabState.intValue == index
                    // One remembered action per index, built around the shared selectedTabState.
                    val setSelected = remember(index) { SettingsAction(index, selectedTabState, 1) }
                    navScope.NavigationBarItem(
                        selected = selected,
                        onClick = setSelected,
                        icon = FloatingCardKeys.navigationItemIcon,
                        label = SettingsComposableLambda(itemText, 2)
                    )
                }
            }
            else -> {
                val paddingValues = receiver as PaddingValues
                // indexOf returns -1 when the title is absent, so this branch then matches only if
                // the selection is also -1; e.g. items [debug_lua_title, debug_jump_title] with
                // selection 1 shows debugScaffold.
                val indexOf = items.indexOf(R.string.debug_jump_title)
                if (selectedTabState.intValue == indexOf) {
                    DebugScreen.debugScaffold(Modifier.padding(paddingValues), currentComposer, 0, 0)
                } else {
                    val indexOf2 = items.indexOf(R.string.debug_lua_title)
                    if (selectedTabState.intValue == indexOf2) {
                        DebugScreen.debugScaffoldWithTabs(Modifier.padding(paddingValues), currentComposer, 0, 0)
                    } else {
                        // Reached for any selection that matches neither debug title.
                        Text(text = "Empty")
                    }
                }
            }
        }
    }
}
