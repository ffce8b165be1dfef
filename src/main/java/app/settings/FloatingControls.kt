/*
 * Exposes the debug panel's dropdown, text field and section under the names the adventure card
 * uses, forwarding every argument, including the composer and flag ints, unchanged. It also shares
 * the Lua text state and the adventure callbacks, so the card and the debug screen read and write
 * the same values.
 */
package app.settings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The adventure card's controls: the debug panel's own widgets under the names the card calls them by. */
object FloatingControls {
    /** The Lua input, shared with the script runner (DebugScreen.currentText). */
    @JvmField
    val inputText: MutableState<String> = DebugScreen.currentText

    /**
     * The arguments go straight through, so the changed and defaults masks must match
     * debugDropdown's parameter order.
     */
    @JvmStatic
    fun OptionSelector(title: String, items: Array<String>, onSelected: (String) -> Unit, selectedIndex: Int, composer: Composer, changed: Int, defaults: Int) =
        DebugScreen.debugDropdown(title, items, onSelected, selectedIndex, composer, changed, defaults)

    @JvmStatic
    fun ValueSelector(text: String, keyboardOptions: KeyboardOptions, onSubmit: (String) -> Unit, hint: String?, composer: Composer, changed: Int, defaults: Int) =
        DebugScreen.debugTextField(text, keyboardOptions, onSubmit, hint, composer, changed, defaults)

    /**
     * content is passed on through an unchecked cast; it must already be a composable of the shape
     * that debugSection expects.
     */
    @JvmStatic
    fun FloatingExpander(title: String, startExpanded: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
        DebugScreen.debugSection(title, startExpanded, erased(content), composer, changed, defaults)
}

/** Callbacks of the adventure card and the Lua input. */
object FloatingLambdas {
    /** Typing in the Lua field updates the shared text. */
    @JvmField
    val onInputChange: (String) -> Unit = erased(PreferenceCallback.UPDATE_DEBUG_TEXT)

    /** Picking an adventure type stores its position (the dropdown reports positions). */
    @JvmField
    val onCardTypeSelected: (String) -> Unit = erased(PreferenceCallback.UPDATE_ADVENTURE_INDEX)
}
