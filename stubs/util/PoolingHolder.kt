// A view's pooling-container listeners (the served holder is private): removal hands on to customview-poolingcontainer.
package util

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

class PoolingHolder(private val view: View) {
    @JvmField val listeners: Listeners = Listeners()

    inner class Listeners {
        fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
    }
}
