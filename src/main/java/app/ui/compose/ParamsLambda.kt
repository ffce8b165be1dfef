package app.ui.compose

import androidx.fragment.app.e1_2

import app.ui.modifier.HorizontalAlign
import app.ui.modifier.Modifier
import app.ui.modifier.VerticalAlign

import arrangement.HorizontalArrangement
import arrangement.InsetValues
import arrangement.VerticalArrangement

import gestures.FlingHandler

import kotlin.jvm.internal.Lambda

import runtime.ComposeContext

import util.ComposeUtils

/**
 * Composable call captured with all its arguments, so it can be invoked again later with a
 * composer.
 */
class ParamsLambda(
    val modifier: Modifier,
    val state: ListScrollState,
    val contentPadding: InsetValues,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: FlingHandler,
    val userScrollEnabled: Boolean,
    val beyondBoundsItemCount: Int,
    val horizontalAlignment: HorizontalAlign?,
    val verticalArrangement: VerticalArrangement?,
    val verticalAlignment: VerticalAlign?,
    val horizontalArrangement: HorizontalArrangement?,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        (p2 as Number).toInt()
        // The lowest bit of changed is forced on before being passed through n1, while changed1 is
        // passed without it.
        ComposeUtils.lazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer, e1_2.n1(changed or 1), e1_2.n1(changed1), defaultMask)
        return Unit
    }
}
