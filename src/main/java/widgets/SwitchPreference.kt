/*
 * Draws one row whose toggleable modifier handles the tap and reports !checked to onCheckedChange.
 * The title takes the leftover width, so the switch sits at the end.
 */
package widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * A settings row: the title, and the switch at the end. The whole row toggles, so a tap on the
 * title works too; the caller keeps the state, so the row shows what the caller stored.
 */
@Composable
fun SwitchPreference(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // A null handler makes the Switch display-only, so a tap is handled once, by the row, and
        // accessibility sees a single switch-role control.
        Switch(checked = checked, onCheckedChange = null)
    }
}
