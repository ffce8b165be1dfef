// Compiled-form material3 helpers under the app's shrunk name, each handing on to the real composable.
package app.material

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeHelpers {
    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content); `$default` bit 2 = default modifier. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun text(
        expanded: Boolean,
        onExpandedChange: Function1<*, *>,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val call: @Composable () -> Unit = {
            ExposedDropdownMenuBox(
                expanded,
                onExpandedChange as (Boolean) -> Unit,
                if (default and 4 != 0) Modifier else modifier,
                erased<@Composable ExposedDropdownMenuBoxScope.() -> Unit>(content)
            )
        }
        (call as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Erased cast: a checked cast to a composable function type rejects ComposableLambdaImpl (arity 2). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(value: Any): T = value as T
}
