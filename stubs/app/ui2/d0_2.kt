package app.ui2

/** LazyLayoutPrefetchState */
typealias d0_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
