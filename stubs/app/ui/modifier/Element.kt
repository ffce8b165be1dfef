// One link of the app.ui.modifier chain (Compose's Modifier.Element).
package app.ui.modifier

/** A single modifier: a chain of one, so folding and testing it visit only itself. */
interface Element : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

    override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
}
