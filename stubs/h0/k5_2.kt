// material3 TextField(String, ...) in compiled form.
@file:Suppress("UNCHECKED_CAST")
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

private fun slot(x: Any?): (@Composable () -> Unit)? = x as (@Composable () -> Unit)?

object k5_2 {
    /** TextField(value, onValueChange, modifier, ... colors): 23 params + composer, three changed ints, default mask. */
    @JvmStatic fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (d.bit(2)) Modifier else modifier!!,
                enabled = if (d.bit(3)) true else enabled,
                readOnly = if (d.bit(4)) false else readOnly,
                textStyle = if (d.bit(5)) LocalTextStyle.current else textStyle!!,
                label = if (d.bit(6)) null else slot(label),
                placeholder = if (d.bit(7)) null else slot(placeholder),
                leadingIcon = if (d.bit(8)) null else slot(leadingIcon),
                trailingIcon = if (d.bit(9)) null else slot(trailingIcon),
                prefix = if (d.bit(10)) null else slot(prefix),
                suffix = if (d.bit(11)) null else slot(suffix),
                supportingText = if (d.bit(12)) null else slot(supportingText),
                isError = if (d.bit(13)) false else isError,
                visualTransformation = if (d.bit(14)) VisualTransformation.None else visualTransformation!!,
                keyboardOptions = if (d.bit(15)) KeyboardOptions.Default else keyboardOptions!!,
                keyboardActions = if (d.bit(16)) KeyboardActions.Default else keyboardActions!!,
                singleLine = if (d.bit(17)) false else singleLine,
                maxLines = if (d.bit(18)) (if (d.bit(17) || !singleLine) Int.MAX_VALUE else 1) else maxLines,
                minLines = if (d.bit(19)) 1 else minLines,
                interactionSource = if (d.bit(20)) null else interactionSource,
                shape = if (d.bit(21)) TextFieldDefaults.shape else shape!!,
                colors = if (d.bit(22)) TextFieldDefaults.colors() else colors!!,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
