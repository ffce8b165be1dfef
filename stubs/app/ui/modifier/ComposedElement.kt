// An app.ui.modifier element built only in composition (Compose's ComposedModifier); NotCombinedLambda tests for it.
package app.ui.modifier

/** Marks an element that must be materialized in composition before the chain is used. */
interface ComposedElement : Element
