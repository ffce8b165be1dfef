package com.veldetro.free

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import app.support.OverlayWindow
import app.ui.ComposeContentLambda
import com.ea.blast.MainActivity
import com.veldetro.free.modifier.floating.FloatingLauncher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import script.ScriptManager
import ui.OverlayView

/**
 * The game screen: the game's own activity, over which the modifier menu and the debug panel float.
 * What it opens follows the settings in SharedPreferences "data".
 */
class FairyActivity : MainActivity() {
    private val scope = MainScope()

    /** The modifier menu, while ENABLE_MODIFIER is on. */
    internal var launcher: FloatingLauncher? = null
        private set

    /** The debug panel's window, while GAME_FLOAT_MENU is on. */
    internal var debugWindow: OverlayWindow? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("data", MODE_PRIVATE)
        if (prefs.getBoolean("ENABLE_MODIFIER", true)) {
            launcher = FloatingLauncher(this).also { it.show() }
        }
        if (prefs.getBoolean("GAME_FLOAT_MENU", false)) {
            openDebugPanel()
        }
        if (prefs.getBoolean("GAME_SCRIPT", true)) {
            // Every enabled script's main.lua runs once the game has started.
            scope.launch { ScriptManager.loadAllScripts() }
        }
    }

    /**
     * ComposeContentLambda kind 9 draws the panel in its own window. The window starts unfocusable so
     * the game keeps its input; the panel takes focus while it is shown, for its text fields.
     */
    private fun openDebugPanel() {
        lateinit var window: OverlayWindow
        val view = OverlayView(this) { ComposeContentLambda(9, this, window).invoke(currentComposer, 0) }
        window = OverlayWindow(
            this, view,
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT,
            ),
        )
        window.attach()
        debugWindow = window
    }

    override fun onDestroy() {
        launcher?.dismiss()
        debugWindow?.detach()
        scope.cancel()
        super.onDestroy()
    }
}
