/*
 * Builds the jump tab's level UI on top of the debug panel's section and button composables.
 * floatingCard wraps a level list in a section that starts closed, and floatingItem renders one
 * level button. The remaining values give each shared level list, label and button face one fixed
 * name, so every use of a name refers to the same instance.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.veldetro.free.chinese.modify.R

/** A collapsible card of level buttons, closed at first: a debug section titled [text]. */
@Composable
fun floatingCard(text: String, content: @Composable ColumnScope.() -> Unit) =
    DebugScreen.debugSection(text, false, erased(content), currentComposer, 0, 2)

/** One level button: a debug button labelled [title]. */
@Composable
fun floatingItem(title: String, onClick: () -> Unit) = DebugScreen.debugButton(title, onClick, currentComposer, 0)

/** The level lists behind the cards of the survival (endless) section. */
val FLOATING_CARD_GREAT_WALL_CLASSICS = greatWallFloatingExpander
/**
 * Each name points at an existing expander value, so a card and any other user of the list share
 * one instance.
 */
val FLOATING_CARD_GREAT_WALL_LAST_STAND = greatWallLastStandFloatingExpander
val FLOATING_CARD_WEST = survivalEndlessMixedFloatingExpander
val FLOATING_CARD_WEST_LAST_STAND = lastStandEndlessFloatingExpander
val FLOATING_CARD_SURVIVAL_ENDLESS = survivalEndlessExtendedFloatingExpander
val FLOATING_CARD_PUZZLE_LAST_STAND = lastStandEndlessExtendedFloatingExpander

/** The throw button: its click throws (the crash screen takes over), its label says so. */
val FLOATING_CARD_ENTRIES_CLICK: () -> Unit = { ThrowingLambda.instance() }
/**
 * The throw button's content is kept separately from its click action,
 * FLOATING_CARD_ENTRIES_CLICK.
 */
val FLOATING_CARD_ENTRIES = throwExceptionButton

/** Shared contents of the jump tab's expanders and of the Lua input row. */
object FloatingCardSingletons {
    /**
     * These are references to shared expander lambdas; none of them builds anything new.
     */
    @JvmField val miniGameNormalContent = challengeFloatingExpander
    @JvmField val miniGameHiddenContent = artChallengeSunflowerFloatingExpander
    @JvmField val puzzleScaryPotterContent = scaryPotterFloatingExpander
    @JvmField val puzzleIZombieContent = puzzleIZombieFloatingExpander
    @JvmField val puzzleLastStandContent = lastStandFloatingExpander
    @JvmField val survivalNormalContent = survivalNormalFloatingExpander
    @JvmField val survivalHardContent = survivalHardFloatingExpander

    /** Endless survival: its first stages, then the cards of the other endless lists. */
    @JvmField val survivalEndlessContent: @Composable ColumnScope.() -> Unit = {
        survivalEndlessFloatingExpander()
        floatingCardLabels()
    }

    /**
     * The Lua field's label comes from a string resource, so it follows the app's locale.
     */
    @JvmField val inputLabel: @Composable () -> Unit = { Text(stringResource(R.string.debug_lua_title)) }
    @JvmField val inputButtonContent = luaRunButton
}

/** Fixed slots of the panel's bars. */
object FloatingCardKeys {
    /** Tabs carry only their label. */
    @JvmField val navigationItemIcon: @Composable () -> Unit = {}
    /** The close button of the panel's top bar. */
    @JvmField val iconButtonContent: @Composable () -> Unit = { Text("\u2715") }
    /**
     * The top bar title is fixed text, not a string resource.
     */
    @JvmField val topBarTitle: @Composable () -> Unit = { Text("Debug") }
}

/** Fixed slots of a link bar (TextLambda): the link button's face and the bar's title. */
object ComposableSingletons {
    /**
     * The link bar's title and button face are built once and reused by every link bar.
     */
    @JvmField val icon: @Composable () -> Unit = { Text("\u2197") }
    @JvmField val title: @Composable () -> Unit = { Text("Debug") }
}

/**
 * A tab's label (kind 2): the tab's string resource. A function rather than a class: the slot calls it as a
 * composable lambda, which a class implementing the function type cannot be called as.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SettingsComposableLambda(textId: Int, kind: Int): @Composable () -> Unit = { Text(stringResource(textId)) }

/** Selecting a tab (kind 1): stores its position in the selected-tab state. */
class SettingsAction(
    private val index: Int,
    private val selectedTab: androidx.compose.runtime.MutableIntState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Writing the index triggers recomposition of everything that reads the selected tab,
        // which switches the shown tab.
        selectedTab.intValue = index
    }
}
