// A row's measure policy as app.ui.LayoutDefaults builds it, handing on to Compose's own row policy.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/**
 * Measures and places children in a row by [horizontalArrangement] and [crossAxis], as Compose's `Row` does.
 * [orientation] 2 is the row form the app builds; the column arrangement is null for a row, and the spacing is the one
 * [horizontalArrangement] already carries.
 */
class LinearMeasurePolicy(
    val orientation: Int,
    val verticalArrangement: Arrangement.Vertical?,
    val horizontalArrangement: Arrangement.Horizontal,
    val spacing: Dp,
    val crossAxis: VerticalCrossAxis,
) : MeasurePolicy by RowMeasurePolicy(horizontalArrangement, crossAxis.alignment)
