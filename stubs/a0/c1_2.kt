// KeyboardOptions(keyboardType, imeAction) in compiled form: the other fields were dropped by the shrinker.
package a0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions with the keyboard type (unless bit 2 of [default]) and IME action (unless bit 3), by their int values. */
fun c1_2(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (default and 4 != 0) KeyboardType.Unspecified else when (keyboardType) {
        1 -> KeyboardType.Text; 2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword; 9 -> KeyboardType.Decimal; else -> KeyboardType.Unspecified
    },
    imeAction = if (default and 8 != 0) ImeAction.Unspecified else when (imeAction) {
        0 -> ImeAction.None; 1 -> ImeAction.Default; 2 -> ImeAction.Go; 3 -> ImeAction.Search; 4 -> ImeAction.Send
        5 -> ImeAction.Previous; 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Unspecified
    },
)
