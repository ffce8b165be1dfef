/*
 * Shows an overlay view as a window through the WindowManager. attach adds the view once, detach
 * removes it, and moveBy shifts the shared layoutParams and pushes them to the window manager.
 */
package app.support

import android.app.Activity
import android.view.View
import android.view.WindowManager
import app.popup.PopupHost
import services.ServiceLocator
import ui.OverlayView

class OverlayWindow(
    activity: Activity,
    view: OverlayView,
    var layoutParams: WindowManager.LayoutParams
) : PopupHost {
    val view: View = view
    val windowManager = ServiceLocator.service(activity, WindowManager::class.java)
    /**
     * Keeps attach and detach from adding twice or removing a view that was never added. If
     * windowManager is null, the calls are skipped but the flag still changes.
     */
    var attached = false

    fun attach() {
        if (!attached) {
            windowManager?.addView(view, layoutParams)
            attached = true
        }
    }

    fun detach() {
        if (attached) {
            windowManager?.removeView(view)
            attached = false
        }
    }

    override fun moveBy(deltaX: Int, deltaY: Int) {
        layoutParams.x += deltaX
        layoutParams.y += deltaY
        windowManager?.updateViewLayout(view, layoutParams)
    }
}
