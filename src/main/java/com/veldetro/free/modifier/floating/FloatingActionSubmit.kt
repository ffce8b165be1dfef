/*
 * Logs the collected arguments, then runs the inputs action with the whole array.
 */
package com.veldetro.free.modifier.floating

import android.util.Log

internal class FloatingActionSubmit(
    private val args: Array<Any?>,
    private val action: FloatingUiConfiguration.Category.Action<*>,
) : () -> Unit {
    override fun invoke() {
        Log.d(logger, "submit args: ${args.contentToString()}")
        // A non-InputsAction action throws here.
        val inputsAction = (action as FloatingUiConfiguration.Category.InputsAction).action
        inputsAction(args)
    }
}
