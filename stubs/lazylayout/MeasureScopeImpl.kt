// The lazy layout measure scope over a subcomposition (Compose's LazyLayoutMeasureScopeImpl), short name lazylayout.MeasureScopeImpl.
package lazylayout

import androidx.compose.ui.layout.SubcomposeMeasureScope

/** Measures through [subcomposeScope], the SubcomposeLayout scope the lazy layout runs in. */
class MeasureScopeImpl(@JvmField val subcomposeScope: SubcomposeMeasureScope) : MeasureScope
