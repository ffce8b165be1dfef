// How a coordinator measures the coordinator it wraps (a layout modifier's measure and intrinsics).
package app.layout

import androidx.compose.ui.layout.MeasureResult

interface MeasurePolicy {
    fun measure(measureScope: LayoutCoordinator, measurable: LayoutCoordinator, constraints: Long): MeasureResult
    /**
     * These are abstract here; Compose's LayoutModifierNode gives the intrinsics default bodies.
     */
    fun minIntrinsicWidth(intrinsicMeasureScope: LayoutCoordinator, measurable: LayoutCoordinator, height: Int): Int
    fun minIntrinsicHeight(intrinsicMeasureScope: LayoutCoordinator, measurable: LayoutCoordinator, width: Int): Int
    fun maxIntrinsicWidth(intrinsicMeasureScope: LayoutCoordinator, measurable: LayoutCoordinator, height: Int): Int
    fun maxIntrinsicHeight(intrinsicMeasureScope: LayoutCoordinator, measurable: LayoutCoordinator, width: Int): Int
}
