/*
 * Builds the body of an exposed dropdown for one action parameter: a read-only text field showing
 * the current choice and a menu of the FloatingEnum entries. Open state and shown text live in
 * launcher.categoryInputs under expendedKey and valueKey, and a pick also hands the chosen enum to
 * setArg.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
internal class FloatingActionDropdownBox(
    private val value: String,
    private val expended: Boolean,
    private val parameter: FloatingUiConfiguration.Category.InputsAction.Parameter,
    private val launcher: FloatingLauncher,
    private val expendedKey: String,
    private val entries: Array<out Any?>,
    private val valueKey: String,
    private val key: String,
    private val args: Array<Any?>,
    private val index: Int
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) = with(scope) {
        TextField(
            readOnly = true,
            value = value,
            onValueChange = FloatingActionIgnoreValueChange,
            label = FloatingActionParameterLabel(parameter),
            trailingIcon = FloatingActionTrailingIcon(expended),
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
        )
        DropdownMenu(
            expanded = expended,
            modifier = Modifier.width(200.dp),
            onDismissRequest = {
                launcher.categoryInputs.put(expendedKey, false)
            }
        ) {
            for (entry in entries) {
                // Entries that are not FloatingEnum get no menu item, so an array of plain strings
                // yields an empty menu.
                when (entry) {
                    is FloatingEnum -> DropdownMenuItem({ Text(entry.displayName) }, {
                        // The display name goes to the text field state, while the enum object
                        // itself, not its name, becomes the argument.
                        launcher.categoryInputs[valueKey] = entry.displayName
                        launcher.categoryInputs[expendedKey] = false
                        setArg(launcher, key, args, index, entry)
                    })
                }
            }
        }
    }
}
