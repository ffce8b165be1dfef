/*
 * Each widget wraps its content in call, which runs it with the caller's composer. The changed
 * flags each widget receives are not passed on; call always gives 1.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.DebugScreen
import switches.SwitchEntry

/** Small pieces of the debug panel, called in compiled form (composer and changed flags). */
object DebugWidgets {
    /** The 8dp gap after each button and field. */
    @JvmStatic fun spacer(composer: Composer, changed: Int) = call(composer) { Spacer(Modifier.height(8.dp)) }

    @JvmStatic fun panelSpacer(composer: Composer, changed: Int) = call(composer) { Spacer(Modifier.height(8.dp)) }

    /**
     * This gap is 4dp, half that of spacer and panelSpacer.
     */
    @JvmStatic fun switchSpacer(composer: Composer, changed: Int) = call(composer) { Spacer(Modifier.height(4.dp)) }

    /** A translated title and its switch; [onClick] runs on a tap of the title. */
    @JvmStatic fun switchRow(entry: SwitchEntry, onCheckedChange: (Any?) -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) =
        call(composer) {
            Row {
                // The title is translated on every recomposition. A tap on it runs onClick, not
                // the switch's change handler.
                Text(DebugScreen.translate(entry.title), Modifier.clickable(onClick = onClick))
                Switch(checked = entry.checked.value, onCheckedChange = onCheckedChange)
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)
}
