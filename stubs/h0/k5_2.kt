/*
 * Runs the material3 TextField under the composer it is handed. It turns the compiled call's
 * nullable slots and default mask into the arguments of the source-form call.
 */
@file:Suppress("UNCHECKED_CAST")
// material3 TextField(String, ...) in compiled form.
package h0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object k5_2 {
    /**
     * TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors) + composer, three
     * changed ints and the default mask. A slot passed as null takes TextField's default; the mask decides for
     * the plain values. The slots a named call leaves out have Kotlin defaults.
     */
    @JvmStatic fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier? = null, enabled: Boolean = false,
        readOnly: Boolean = false, textStyle: TextStyle? = null, label: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)? = null, leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null, prefix: (@Composable () -> Unit)? = null,
        suffix: (@Composable () -> Unit)? = null, supportingText: (@Composable () -> Unit)? = null,
        isError: Boolean = false, visualTransformation: VisualTransformation? = null,
        keyboardOptions: KeyboardOptions? = null, keyboardActions: KeyboardActions? = null, singleLine: Boolean = false,
        maxLines: Int = 0, minLines: Int = 0, interactionSource: MutableInteractionSource? = null, shape: Shape? = null,
        colors: TextFieldColors? = null,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        val d = default
        // changed, changed1 and changed2 are never read, whereas the compiled TextField uses them
        // to decide whether it may skip. Here the call always goes through a fresh lambda that is
        // given a changed value of 1.
        val c: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier ?: Modifier,
                enabled = if (d.bit(3)) true else enabled,
                readOnly = if (d.bit(4)) false else readOnly,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
                prefix = prefix, suffix = suffix, supportingText = supportingText,
                isError = if (d.bit(13)) false else isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = if (d.bit(17)) false else singleLine,
                maxLines = if (d.bit(18)) (if (singleLine && !d.bit(17)) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (d.bit(19)) 1 else minLines,
                interactionSource = interactionSource,
                shape = shape ?: TextFieldDefaults.shape,
                colors = colors ?: TextFieldDefaults.colors(),
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
