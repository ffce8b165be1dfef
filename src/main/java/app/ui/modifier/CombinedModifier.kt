/*
 * Joins two modifiers into one, visiting outer before inner in folds and checks, and derives
 * equality, hashing and text from both parts.
 */
package app.ui.modifier

import modifiers.ModifierDefaults

class CombinedModifier(
    val outer: Modifier,
    val inner: Modifier
) : Modifier {
    override fun then(other: Modifier): Modifier {
        return ModifierDefaults.then(this, other)
    }

    override fun equals(other: Any?): Boolean {
        return other is CombinedModifier && outer == other.outer && inner == other.inner
    }

    override fun <R> foldIn(initial: R, operation: Function2<R, Element, R>): R {
        return inner.foldIn(outer.foldIn(initial, operation), operation)
    }

    override fun all(predicate: Function1<Element, Boolean>): Boolean {
        return outer.all(predicate) && inner.all(predicate)
    }

    override fun hashCode(): Int {
        // For example, an outer hash of 2 and an inner hash of 5 give 2 + 155 = 157, while
        // swapping the parts gives 5 + 62 = 67.
        return outer.hashCode() + 31 * inner.hashCode()
    }

    override fun toString(): String {
        @Suppress("UNCHECKED_CAST")
        val concat = ConcatElementsLambda.INSTANCE as Function2<String, Element, String>
        return "[" + foldIn("", concat) + "]"
    }
}
