package app.ui

import android.view.WindowManager
import androidx.compose.runtime.MutableState
import app.support.OverlayWindow
import com.veldetro.free.FairyActivity
import kotlin.jvm.internal.Lambda

/**
 * Shows or hides the debug panel (kind 15) over [activity]. The panel takes typed input, so its window takes
 * focus while the panel is shown and gives it back to the game while only the entry button is.
 */
class OverlayDebugHandler(
    private val activity: FairyActivity,
    private val window: OverlayWindow,
    private val visible: MutableState<Boolean>,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        visible.value = !visible.value
        val params = window.layoutParams
        params.flags = if (visible.value) {
            params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        if (window.attached) window.windowManager?.updateViewLayout(window.view, params)
    }
}
