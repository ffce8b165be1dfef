// A merged helper class of the shrunk app (k1.j_2): DataStore preference keys, composableLambda, LazyColumn in compiled form.
@file:Suppress("UNCHECKED_CAST")
package k1

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

private fun Int.bit(i: Int) = (this shr i) and 1 != 0

object j_2 {
    /** booleanPreferencesKey(name) */
    @JvmStatic fun I(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /**
     * composableLambda(composer, key, tracked = true, block): the remembered, restartable lambda, typed as the
     * slot it is passed to wants (a ComposableLambda is every composable function type at run time).
     */
    @JvmStatic fun <T> V(composer: Composer, key: Int, block: Any): T = composableLambda(composer, key, true, block) as T

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic fun g(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            val reverse = if (d.bit(3)) false else reverseLayout
            LazyColumn(
                modifier = if (d.bit(0)) Modifier else modifier!!,
                state = if (d.bit(1)) rememberLazyListState() else state!!,
                contentPadding = if (d.bit(2)) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = reverse,
                verticalArrangement = if (d.bit(4)) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
                horizontalAlignment = if (d.bit(5)) Alignment.Start else horizontalAlignment!!,
                flingBehavior = if (d.bit(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (d.bit(7)) true else userScrollEnabled,
                content = content,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
