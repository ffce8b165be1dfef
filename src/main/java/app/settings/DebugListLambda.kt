/*
 * Supplies the per-item content of a lazy list. For type 0 each item is cast to a DebugPanel,
 * handed to a0.z0_2.c inside a content lambda built from the scope, panel and snackbar state, and
 * followed by a panel spacer. For any other type each item is a SwitchEntry drawn by switchRow and
 * followed by a switch spacer. The four-argument invoke unboxes its arguments and passes them to
 * the typed invoke, which first merges the scope and index comparisons into a dirty mask so
 * unchanged items can be skipped.
 */
package app.settings

import kotlin.jvm.internal.Lambda

import panels.DebugPanel
import switches.SwitchEntry
import widgets.DebugWidgets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import kotlinx.coroutines.CoroutineScope

// Lazy list item content: debug panels (type 0) or switch rows (other types)
class DebugListLambda(
    @JvmField val items: List<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: SnackbarHostState,
    @JvmField val type: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (type) {
            // The index and changed arguments arrive boxed and are narrowed from Number with
            // toInt().
            0 -> invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            else -> invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
    }

    fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Slot one, bits 1-3 under mask 0xe, holds itemScope: when the caller left it
                // unset, the composer is asked and 4 (changed) or 2 (same) is merged in. Example:
                // changed 0 with an unchanged scope gives 2.
                val dirty: Int = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else changed
                // Slot two, bits 4-6, does the same for index with 32 or 16. A new index adds 32,
                // which leaves bits 4 and 6 of the 0x2db test clear, so the item is drawn again.
                // Bit 7 of the expected 146 is never set here and must come from changed.
                val withIndex = if ((changed and 0x70) == 0) {
                    dirty or (if (composer.changed(index)) 32 else 16)
                } else dirty
                // The body is skipped only when both the scope and the index read "equal" and skipping
                // is true.
                if ((withIndex and 0x2db) == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // A non-DebugPanel element throws ClassCastException, and an index past the end
                // throws IndexOutOfBoundsException.
                val debugPanel = items[index] as DebugPanel
                a0.z0_2.c(
                    androidx.compose.foundation.layout.d_2.a, null, null, null, null,
                    k1.j_2.V(composer, 2110791950, ContentLambda(scope, debugPanel, state, 1)),
                    composer, 196614, 30
                )
                DebugWidgets.panelSpacer(composer, 0)
            }
            else -> {
                var dirty: Int = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The same entry goes to the row and to both callback lambdas.
                val switchPanel = items[index] as SwitchEntry
                DebugWidgets.switchRow(
                    switchPanel,
                    r.SingleArgLambda(29, scope, switchPanel),
                    v.TitleTapLambda(scope, state, switchPanel, 7),
                    composer,
                    ((dirty and 0xe) shr 3) and 0xe
                )
                DebugWidgets.switchSpacer(composer, 0)
            }
        }
    }
}
