/*
 * Lays out content whose measured width and height arrive as the first two arguments. The stored
 * paddings are added, both sizes are fitted to the stored packed constraints, and layout is called
 * on the subcompose scope with no alignment lines.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

import lazylayout.MeasureScope
import lazylayout.MeasureScopeImpl

import metrics.ConstraintOps

class OffsetLambda(
    val source: MeasureScope,
    val constraints: Long,
    val horizontalPadding: Int,
    val verticalPadding: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val width = (p1 as Number).toInt()
        val height = (p2 as Number).toInt()
        val placement = p3 as Function1<*, *>
        // For example, a width of 100 and a horizontalPadding of 16 give 116 before constraining.
        val paddedWidth = width + horizontalPadding
        val constraints = this.constraints
        val layoutWidth = ConstraintOps.constrainWidth(paddedWidth, constraints)
        val layoutHeight = ConstraintOps.constrainHeight(height + verticalPadding, constraints)
        val alignmentLines = emptyMap<Any?, Any?>()
        return (source as MeasureScopeImpl).subcomposeScope.layout(layoutWidth, layoutHeight, alignmentLines, placement)
    }
}
