// Compiled-form material3 helpers under the app's short name, each handing on to the real composable.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h0.h3_2

object ComposeHelpers {
    /** ExposedDropdownMenuBox in compiled form: the same join as `h0.h3_2.c`, reached under this name. */
    @JvmStatic
    fun text(
        expanded: Boolean,
        onExpandedChange: Function1<*, *>,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int
    ) = h3_2.c(expanded, erased(onExpandedChange), modifier, erased(content), composer, changed, default)

    /** Erased cast: a checked cast to a composable function type rejects ComposableLambdaImpl (arity 2). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
