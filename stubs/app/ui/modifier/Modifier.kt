// The modifier chain the app's library copy carries under app.ui.modifier (Compose's Modifier, cut to the members called).
package app.ui.modifier

import modifiers.ModifierDefaults

/** An ordered chain of [Element]s; [CombinedModifier] joins two chains. */
interface Modifier {
    /** Folds the elements from the outermost to the innermost. */
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    /** Whether every element of the chain matches [predicate]. */
    fun all(predicate: (Element) -> Boolean): Boolean

    /** This chain followed by [other]. */
    infix fun then(other: Modifier): Modifier = ModifierDefaults.then(this, other)
}
