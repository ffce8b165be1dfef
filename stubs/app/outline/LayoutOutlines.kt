// Outlines of the inline Layout body (the same steps as t.q_2).
@file:Suppress("DEPRECATION")
package app.outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

internal object LayoutOutlines {
    /** tail of Updater.set(hash, SetCompositeKeyHash): updateRememberedValue(hash); apply(hash, block) */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        t.q_2.h(hash, composer, value, block)

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
    @JvmStatic fun invokeMaterialized(composer: Composer, materialized: Any, composer2: Composer, changed: Int, key: Int) =
        t.q_2.i(composer, t.erased(materialized), composer2, changed, key)
}
