/*
 * Applies a switch toggle: the switch action runs first with the new state, which is then passed
 * on with a boolean key built from key and finally stored in launcher.categoryInputs under key.
 */
package com.veldetro.free.modifier.floating

import android.content.Context

import androidx.fragment.app.e1_2

import keys.SavedModifyKeys

internal class FloatingActionSwitch(
    private val action: FloatingUiConfiguration.Category.Action<*>,
    private val context: Context,
    private val key: String,
    private val launcher: FloatingLauncher
) : (Boolean) -> Unit {
    override fun invoke(next: Boolean) {
        val switchAction = (action as FloatingUiConfiguration.Category.SwitchAction).action
        switchAction(next)
        e1_2.X0(context.savedModifies, SavedModifyKeys.booleanKey(key), next)
        launcher.categoryInputs[key] = next
    }
}
