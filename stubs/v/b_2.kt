package v

/** LazyItemScope */
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
