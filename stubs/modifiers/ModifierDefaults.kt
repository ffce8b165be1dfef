// The default body of app.ui.modifier.Modifier.then under the short name modifiers.ModifierDefaults.
package modifiers

import app.ui.modifier.CombinedModifier
import app.ui.modifier.Modifier

/**
 * Wraps even an empty other; Compose's then returns the receiver when other is the empty Modifier.
 */
object ModifierDefaults {
    /** [modifier] followed by [other], kept in that order. */
    @JvmStatic
    fun then(modifier: Modifier, other: Modifier): Modifier = CombinedModifier(modifier, other)
}
