// Small Compose helpers the app's code calls under one name, each handing on to the served library.
package util

import android.view.View
import androidx.compose.ui.geometry.Offset

object ComposeUtils {
    /** An Offset of [x], [y]. */
    @JvmStatic fun offset(x: Float, y: Float): Offset = Offset(x, y)

    /** The pooling-container listeners of [view]. */
    @JvmStatic fun poolingHolder(view: View): PoolingHolder = PoolingHolder(view)
}
