/*
 * Builds a click handler that runs the action, which must be a ButtonAction.
 */
package com.veldetro.free.modifier.floating

val FloatingActionClick = { action: FloatingUiConfiguration.Category.Action<*> ->
    {
        (action as FloatingUiConfiguration.Category.ButtonAction).action()
    }
}
