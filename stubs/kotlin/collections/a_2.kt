// Needs -Xallow-kotlin-package. The app merged some Compose helpers into a class that landed in
// kotlin.collections; this is that class, handing on to the Composer.
package kotlin.collections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

object a_2 {
    /** end(isNode); startReplaceableGroup(key); return rememberedValue(): close a group, open the next, read its slot */
    @Suppress("DEPRECATION")
    @JvmStatic fun r(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
    /** materializerOf(modifier)(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key): the layout's content group */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic internal fun G(changed: Int, materialized: Any, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) {
        t.erased<(Any?, Composer, Int) -> Unit>(materialized)(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** content(composer, changed) of a layout's content group, then end(first), end(second) */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic fun F(changed: Int, content: Function2<*, *, *>?, composer: Composer, first: Boolean, second: Boolean) {
        (content as (Composer, Int) -> Unit)(composer, changed)
        for (isNode in booleanArrayOf(first, second)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
