// Outlines of the inline Layout / ReusableComposeNode body.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")
package t

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Generic (erased) cast: `x as (A, B, C) -> R` would call TypeIntrinsics.beforeCheckcastToFunctionOfArity,
 * which rejects ComposableLambdaImpl (it implements Function2..Function21 and reports arity 2).
 */
internal fun <T> erased(x: Any?): T = x as T

/** Outlines of the inline Layout / ReusableComposeNode body. */
internal object q_2 {
    /** tail of Updater.set(hash, SetCompositeKeyHash): updateRememberedValue(hash); apply(hash, block) */
    @JvmStatic fun h(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
    /** skippableUpdate(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) (content group 0x7ab4aae9) */
    @JvmStatic fun i(composer: Composer, skippable: @Composable SkippableUpdater<ComposeUiNode>.() -> Unit, composer2: Composer, changed: Int, key: Int) {
        erased<(Any?, Composer, Int) -> Unit>(skippable)(SkippableUpdater<ComposeUiNode>(composer), composer2, changed)
        composer2.startReplaceableGroup(key)
    }
    /** four end(isNode) calls: closes if/content groups, the node, the Layout group */
    @JvmStatic fun j(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (n in booleanArrayOf(a, b, c, d)) if (n) composer.endNode() else composer.endReplaceableGroup()
    }
}
