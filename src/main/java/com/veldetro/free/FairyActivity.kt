package com.veldetro.free

import android.os.Bundle
import com.ea.blast.MainActivity
import com.veldetro.free.modifier.floating.FloatingLauncher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import script.ScriptManager

/**
 * The game screen: the game's own activity, over which the modifier menu and the debug panel float.
 * What it opens follows the settings in SharedPreferences "data".
 */
class FairyActivity : MainActivity() {
    private val scope = MainScope()
    /** The modifier menu, while ENABLE_MODIFIER is on. */
    internal var launcher: FloatingLauncher? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("data", MODE_PRIVATE)
        if (prefs.getBoolean("ENABLE_MODIFIER", true)) {
            launcher = FloatingLauncher(this).also { it.show() }
        }
        if (prefs.getBoolean("GAME_SCRIPT", true)) {
            // Every enabled script's main.lua runs once the game has started.
            scope.launch { ScriptManager.loadAllScripts() }
        }
    }

    override fun onDestroy() {
        launcher?.dismiss()
        scope.cancel()
        super.onDestroy()
    }
}
