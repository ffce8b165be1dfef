/*
 * Holds restart blocks that recompose a debug composable with the arguments that were saved when
 * it was first called. Each call ignores the incoming flags, ORs 1 into the saved changed flags,
 * passes the result through e1_2.n1, and calls the target function again with the same defaults
 * mask.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.fragment.app.e1_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Restart block of debugScaffold (kind 1) and debugScaffoldWithTabs (kind 2): reruns the call with the
 * arguments it was first made with; the changed flags are brought up to date with their forced bit set.
 */
class ScaffoldRestartLambda(
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Kind 1 picks debugScaffold, and any other value picks debugScaffoldWithTabs.
        when (kind) {
            1 -> DebugScreen.debugScaffold(modifier, composer, e1_2.n1(changed or 1), defaults)
            else -> DebugScreen.debugScaffoldWithTabs(modifier, composer, e1_2.n1(changed or 1), defaults)
        }
    }
}

/** Restart block of debugDropdown. */
class DropdownRestartLambda(
    private val title: String,
    private val textAry: Array<String>,
    private val onSelectedChange: (String) -> Unit,
    private val startIndex: Int,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The dropdown's title, options, callback and starting index are saved and passed back
        // unchanged.
        DebugScreen.debugDropdown(title, textAry, onSelectedChange, startIndex, composer, e1_2.n1(changed or 1), defaults)
    }
}
