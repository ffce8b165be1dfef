// FadeInFadeOutState of material3's SnackbarHost (private to its file there, so written out here).
package h0

import androidx.compose.runtime.RecomposeScope

/** What the snackbar host shows: the current snackbar, the keys still fading, and the scope to redraw. */
class f2_2 {
    /**
     * Starts null, unlike material3's fresh Any().
     */
    @JvmField var current: Any? = null
    @JvmField val items: MutableList<Any?> = ArrayList()
    @JvmField var scope: RecomposeScope? = null
}
