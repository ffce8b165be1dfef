// A merged restart-block class of the app; kind 4 reruns debugTextField.
@file:Suppress("UNCHECKED_CAST")
package w

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import app.settings.DebugScreen

/** Kind 4: restart block of DebugScreen.debugTextField, rerun with its first arguments and up-to-date flags. */
class TextFieldRestartLambda(
    private val text: String,
    private val keyboardOptions: KeyboardOptions,
    private val onSubmit: (String) -> Unit,
    private val hint: String?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        DebugScreen.debugTextField(text, keyboardOptions, onSubmit, hint, composer, androidx.fragment.app.e1_2.n1(changed or 1), defaults)
}
