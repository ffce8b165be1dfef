/*
 * Captures every argument of one ComposeUtils.lazyList call so that the same list can be composed
 * again later with a new Composer. invoke casts its first argument to Composer and forwards the
 * stored values, with only the change masks adjusted on the way.
 */
package app.ui.compose

import androidx.fragment.app.e1_2

import app.ui.modifier.Modifier
import kotlin.jvm.internal.Lambda

import util.ComposeUtils
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composer

class ParamsLambda(
    val modifier: Modifier,
    val state: LazyListState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: Alignment.Horizontal?,
    val verticalArrangement: Arrangement.Vertical?,
    val verticalAlignment: Alignment.Vertical?,
    val horizontalArrangement: Arrangement.Horizontal?,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changed or 1 sets bit 0 before both masks go through e1_2.n1; for example, changed 6
        // becomes 7, while a value with bit 0 already set stays the same. defaultMask is forwarded
        // as is.
        ComposeUtils.lazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer, e1_2.n1(changed or 1), e1_2.n1(changed1), defaultMask)
        return Unit
    }
}
