package app.lazy

/** LazyLayoutItemContentFactory */
internal typealias ItemContentFactory = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
