// KeyboardOptions and its compiled-form $default constructor.
package a0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions */
typealias c1_2 = KeyboardOptions

/** KeyboardOptions(keyboardType = .., imeAction = ..) from their int values; the mask marks the other params default. */
fun c1_2(keyboardType: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") default: Int): KeyboardOptions =
    KeyboardOptions(
        keyboardType = keyboardTypes.first { it.hashCode() == keyboardType },
        imeAction = imeActions.first { it.hashCode() == imeAction },
    )

// The constructors from an int are private: the values are found by their int (a value class's hash is its int).
private val keyboardTypes = with(KeyboardType) {
    listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
}
private val imeActions = with(ImeAction) { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }
