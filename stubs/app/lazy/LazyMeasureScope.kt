package app.lazy

/** LazyLayoutMeasureScopeImpl (built from the item content factory and the subcompose scope) */
internal typealias LazyMeasureScope = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
