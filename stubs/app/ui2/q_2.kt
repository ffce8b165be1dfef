@file:Suppress("UNCHECKED_CAST")
// LazyLayoutItemContentFactory (foundation, internal: reached through -Xfriend-paths).
package app.ui2

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.saveable.SaveableStateHolder

/** LazyLayoutItemContentFactory */
internal typealias q_2 = LazyLayoutItemContentFactory

/** Its constructor as the compiled code calls it, with the holder and the provider lambda untyped. */
internal fun q_2(holder: SaveableStateHolder?, itemProvider: Function0<*>?): q_2 =
    LazyLayoutItemContentFactory(holder!!, itemProvider as () -> LazyLayoutItemProvider)
