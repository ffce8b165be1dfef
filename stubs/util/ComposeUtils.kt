// Small Compose helpers the app's code calls under one name, each handing on to the served library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package util

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposeUtils {
    /**
     * Compiled-form internal `LazyList` of the app's Compose version (no overscroll parameter: the served
     * version's default overscroll is used). `$default` bits 7..11 pick the defaults of beyondBoundsItemCount,
     * horizontalAlignment, verticalArrangement, verticalAlignment and horizontalArrangement. The app's own
     * modifier chain (`app.ui.modifier`) holds no Compose elements, so the list gets Compose's empty Modifier.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lazyList(
        modifier: app.ui.modifier.Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        // changed and changed1 are dropped and the list runs with flags 1, unlike Compose's
        // LazyList, which takes the caller's flags.
        val call: @Composable () -> Unit = {
            LazyList(
                Modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                rememberOverscrollEffect(),
                if (default and (1 shl 7) != 0) 0 else beyondBoundsItemCount,
                if (default and (1 shl 8) != 0) null else horizontalAlignment,
                if (default and (1 shl 9) != 0) null else verticalArrangement,
                if (default and (1 shl 10) != 0) null else verticalAlignment,
                if (default and (1 shl 11) != 0) null else horizontalArrangement,
                content as LazyListScope.() -> Unit
            )
        }
        (call as (Composer, Int) -> Unit)(composer, 1)
    }

    /** An Offset of [x], [y]. */
    @JvmStatic fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** The pooling-container listeners of [view]. */
    @JvmStatic fun poolingHolder(view: View): PoolingHolder = PoolingHolder(view)
}
