// A lazy layout's measure scope under the short name lazylayout.MeasureScope (Compose's LazyLayoutMeasureScope).
package lazylayout

/** The scope a lazy layout measures in; [MeasureScopeImpl] is the one built over a subcomposition. */
interface MeasureScope
