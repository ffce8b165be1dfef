// Needs -Xallow-kotlin-package. The shrunk app merged some Compose helpers into a class that landed in
// kotlin.collections; this is that class, handing on to the Composer.
package kotlin.collections

import androidx.compose.runtime.Composer

object a_2 {
    /** end(isNode); startReplaceableGroup(key); return rememberedValue(): close a group, open the next, read its slot */
    @Suppress("DEPRECATION")
    @JvmStatic fun r(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
