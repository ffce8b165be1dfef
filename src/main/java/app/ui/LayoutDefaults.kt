/*
 * Supplies linear measure policies with start arrangement and a vertical cross-axis alignment. One
 * policy is shared and built once for top alignment; for other alignments, a policy is remembered
 * per call site in the composition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object LayoutDefaults {
    // Shared policy for the start arrangement with top alignment.
    @JvmField
    val defaultMeasurePolicy: LinearMeasurePolicy

    /**
     * Built once when the object initialises, so every top-aligned caller gets the same instance.
     */
    init {
        val arrangement = Arrangements.start
        val spacing = arrangement.spacing()
        val alignment = Alignment.Top
        val crossAxis = VerticalCrossAxis(alignment)
        defaultMeasurePolicy = LinearMeasurePolicy(2, null, arrangement, spacing, crossAxis)
    }

    /**
     * Returns the shared policy for Alignment.Top. For any other alignment it builds a policy and
     * remembers it, rebuilding only when the arrangement or the alignment reports a change.
     */
    @JvmStatic
    fun rememberSpacing(verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy {
        val arrangement = Arrangements.start
        composer.startReplaceableGroup(1089876336)
        val policy: MeasurePolicy
        if (arrangement == arrangement && verticalAlignment == Alignment.Top) {
            policy = defaultMeasurePolicy
        } else {
            // This inner group exists only on the non-Top path, so switching between Top and
            // another alignment swaps the group's contents instead of misreading a remembered
            // value.
            composer.startReplaceableGroup(511388516)
            val invalid = composer.changed(arrangement) or composer.changed(verticalAlignment)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                val spacing = arrangement.spacing()
                val crossAxis = VerticalCrossAxis(verticalAlignment)
                val created = LinearMeasurePolicy(2, null, arrangement, spacing, crossAxis)
                composer.updateRememberedValue(created)
                remembered = created
            }
            composer.endReplaceableGroup()
            policy = remembered as MeasurePolicy
        }
        composer.endReplaceableGroup()
        return policy
    }
}
