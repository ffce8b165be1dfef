// Compiled-form BoxWithConstraints (explicit composer, $changed, $default), handing on to the real composable.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** `$default` bits 0..2 pick the real defaults of modifier, contentAlignment and propagateMinConstraints. */
@Suppress("UNCHECKED_CAST")
fun BoxWithConstraints(
    modifier: Modifier,
    contentAlignment: Alignment,
    propagateMinConstraints: Boolean,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
    composer: Composer,
    changed: Int,
    default: Int
) {
    // changed is ignored here, unlike the compiled library function, which uses it to skip
    // unchanged calls.
    val call: @Composable () -> Unit = {
        BoxWithConstraints(
            if (default and 1 != 0) Modifier else modifier,
            if (default and 2 != 0) Alignment.TopStart else contentAlignment,
            if (default and 4 != 0) false else propagateMinConstraints,
            content
        )
    }
    (call as (Composer, Int) -> Unit)(composer, 1)
}
