// Semantics keys the app sets directly.
package app.properties

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object PropertyKeys {
    /** The list-valued content description. */
    @JvmField val listKey: SemanticsPropertyKey<List<String>> = SemanticsProperties.ContentDescription
}
