/*
 * Builds both settings dropdowns from one class whose integer argument picks the role. An anchor
 * variant draws a read-only text field and a menu, then creates a new instance with the matching
 * item variant to fill that menu. Whether the menu is open lives in the shared fullScreen state,
 * and dismissing the menu clears it. Each item's click goes to an OptionValueSaver that receives
 * the item's index, its text, the preferences, both states and a 0 or 1 selector.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Content of the two option dropdowns on the settings card.
 * Variants 1 and 3 draw the anchor field and menu of a dropdown box,
 * variants 0 and 2 draw the items of that menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmSuppressWildcards
class SettingsDropdownLambda(
    private val sharedPreferences: SharedPreferences,
    private val selectedOption: MutableState<String>,
    private val fullScreen: MutableState<Boolean>,
    private val itemHeight: Int
) {

    /**
     * Takes the same values in a different order and forwards them unchanged to the primary
     * constructor.
     */
    constructor(
        selectedOption: MutableState<String>,
        fullScreen: MutableState<Boolean>,
        sharedPreferences: SharedPreferences,
        itemHeight: Int
    ) : this(sharedPreferences, selectedOption, fullScreen, itemHeight)

    @Composable
    fun invoke(menuBoxScope: ExposedDropdownMenuBoxScope) {
        // Only 1 counts as the first dropdown. Any other value, 3 included, gets the extra-option
        // label and item variant 2.
        val firstDropdown = itemHeight == 1
        // menuAnchor exists only inside the box scope, so the modifier is built within it.
        // PrimaryNotEditable marks the field as one the user cannot type into.
        val anchorModifier = with(menuBoxScope) { Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) }
        // onValueChange does nothing because the field is read-only; its text changes only when
        // selectedOption is written.
        TextField(
            value = selectedOption.value,
            onValueChange = {},
            modifier = anchorModifier,
            readOnly = true,
            label = if (firstDropdown) SettingsLabels.option else SettingsLabels.extraOption,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = fullScreen.value) }
        )
        // The menu's open state comes from fullScreen, and a dismiss request closes the menu by
        // setting it to false.
        DropdownMenu(
            expanded = fullScreen.value,
            onDismissRequest = { fullScreen.value = false },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Here this is the menu's ColumnScope, so the call goes to the item-drawing overload
            // below.
            SettingsDropdownLambda(
                sharedPreferences,
                selectedOption,
                fullScreen,
                if (firstDropdown) 0 else 2
            ).invoke(this)
        }
    }

    @Composable
    fun invoke(columnScope: ColumnScope) {
        // Only 0 lists the main options; 2 or any other value takes the extra-option branch.
        if (itemHeight == 0) {
            val options = SettingsDefaults.options
            // Shows the first seven entries of SettingsDefaults.options, which must hold at least
            // seven items.
            for (index in 0 until 7) {
                val string = options[index]
                DropdownMenuItem(
                    text = { Text(string) },
                    onClick = OptionValueSaver(index, string, sharedPreferences, selectedOption, fullScreen, 0)
                )
            }
        } else {
            // Only the first extra option is offered, with index 0 and selector 1.
            val string = SettingsDefaults.extraOptions[0]
            DropdownMenuItem(
                text = { Text(string) },
                onClick = OptionValueSaver(0, string, sharedPreferences, selectedOption, fullScreen, 1)
            )
        }
    }
}
