/*
 * Builds a text-change handler that stores the typed text, unconverted, at position index of args
 * under key through FloatingActionSetter.
 */
package com.veldetro.free.modifier.floating

internal val FloatingActionArgInput = { launcher: FloatingLauncher, key: String, args: Array<Any?>, index: Int ->
    { txt: String ->
        FloatingActionSetter.setArg(
            launcher = launcher,
            key = key,
            args = args,
            index = index,
            argValue = txt,
        )
    }
}
