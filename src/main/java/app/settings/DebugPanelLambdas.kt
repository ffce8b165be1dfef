/*
 * Supplies the debug panel's slot contents as classes that implement the compiled composable
 * shape, a function of the composer and a changed-flags int, with an optional receiver in front.
 * composeWith turns a source-form composable body into that shape, so each class can write
 * ordinary composable code inside its body. ContentLambda and DropdownContent get their state and
 * callbacks as untyped fields and cast them at use, so the caller must pass values of the types
 * each kind expects.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import panels.DebugPanel

/**
 * An unchecked generic cast: nothing is checked here, so a value of the wrong type fails only
 * where the result is actually used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> erased(x: Any?): T = x as T

/** Runs a source-form composable body with the composer a compiled-form caller handed over. */
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 1)

/** The label of a debug text field (kind 5): its translated title. */
class FieldLabelLambda(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    // The title is passed through DebugScreen.translate before display, so the raw text acts as a
    // key or fallback rather than the shown label.
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(DebugScreen.translate(text)) }
}

/** The label of a debug button (kind 1): its translated text, inside the button's row. */
class ButtonLabelLambda(private val text: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * The row receiver is not used; the label is composed directly with the composer that was
     * handed over.
     */
    override fun invoke(row: Any?, composer: Composer, changed: Int) = composeWith(composer) { Text(DebugScreen.translate(text)) }
}

/** The snackbar slot of both debug scaffolds (kind 1: jump tab, kind 2: Lua tab), showing what [state] holds. */
class SnackbarHostLambda(private val state: SnackbarHostState, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Only this state's messages appear in the host, so each scaffold must be given the state that
     * its own buttons show snackbars on.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { SnackbarHost(state) }
}

/**
 * Contents chosen by [kind]: 1 a debug panel's card (a button that runs the panel and reports its result),
 * 2 the jump tab's scrolling body (the level expanders, then the throw button), 3 a debug section's card
 * (its title, and its content while expanded).
 */
class ContentLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // Any kind other than 1 or 2 falls through to the section card, so kind 3 is the default.
        when (kind) {
            1 -> composeWith(composer) {
                val panel = b as DebugPanel
                val scope = a as CoroutineScope
                // The click launches a coroutine in the given scope because showSnackbar suspends;
                // panel.action() runs only at click time, and its returned string becomes the
                // snackbar message.
                DebugScreen.debugButton(panel.title, { scope.launch { (c as SnackbarHostState).showSnackbar(panel.action()) } }, currentComposer, 0)
            }
            2 -> composeWith(composer) {
                // The order of the modifiers matters: the scaffold padding stays fixed outside the
                // scroll area, while the inner 8 dp padding scrolls along with the content.
                Column(Modifier.padding(receiver as PaddingValues).verticalScroll(a as ScrollState).padding(8.dp)) {
                    // Kind 2 of FloatingCardContent gets the same scope and snackbar state as the
                    // tab, so its messages show in this tab's host.
                    FloatingCardContent(b as CoroutineScope, c as SnackbarHostState, 2).invoke(this, currentComposer, 0)
                    this.floatingCardEntry()
                }
            }
            else -> composeWith(composer) {
                // Here a holds the expanded flag, b the section's content, and c the title state;
                // the title is always shown.
                val isExpanded = a as MutableState<Boolean>
                Text((c as MutableState<String>).value, Modifier.padding(8.dp))
                // The content is composed only while the flag is set, so a collapsed section adds
                // nothing of its content to the composition.
                if (isExpanded.value) {
                    // The content is called in the compiled three-argument form, with the inner
                    // Column as its receiver.
                    Column(Modifier.padding(8.dp)) { erased<(Any?, Composer, Int) -> Unit>(b)(this, currentComposer, 0) }
                }
            }
        }
    }
}

/**
 * The dropdown of debugDropdown: a read-only field showing the selected option and a menu of [options].
 * Picking one stores its position in [selected], closes the menu and reports the position to [onSelectedChange]
 * (the adventure type picker stores it as the adventure index).
 */
class DropdownContent(
    private val options: Array<String>,
    private val selected: MutableState<Any?>,
    private val title: String,
    private val isExpanded: MutableState<Any?>,
    private val onSelectedChange: (String) -> Unit
) : (Any?, Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        // The receiver is the ExposedDropdownMenuBoxScope, which menuAnchor and
        // exposedDropdownSize below require.
        val scope = receiver as ExposedDropdownMenuBoxScope
        // The flag is read once here, so the arrow icon and the menu's visibility are computed
        // from the same value.
        val expanded = isExpanded.value as Boolean
        with(scope) {
            // getOrElse shows an empty field when the stored position is outside the options, for
            // example -1 or an index past the end, instead of throwing.
            TextField(
                value = options.getOrElse(selected.value as Int) { "" },
                onValueChange = {},
                readOnly = true,
                label = { Text(DebugScreen.translate(title)) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) },
                modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth()
            )
            // Dismissing the menu only closes it; the selection and the callback stay untouched.
            DropdownMenu(expanded = expanded, onDismissRequest = { isExpanded.value = false }, modifier = Modifier.exposedDropdownSize()) {
                // The callback is called through an erased type, so it receives the Int position,
                // not the option's string.
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(text = { Text(option) }, onClick = {
                        selected.value = index
                        isExpanded.value = false
                        erased<(Any?) -> Unit>(onSelectedChange)(index)
                    })
                }
            }
        }
    }
}
