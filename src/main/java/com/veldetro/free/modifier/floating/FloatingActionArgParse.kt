/*
 * Builds a text-change handler that parses the text as a Float and passes it to
 * FloatingActionSetter.
 */
package com.veldetro.free.modifier.floating

val FloatingActionArgParse = { launcher: FloatingLauncher, key: String, args: Array<Any?>, index: Int ->
    { number: String ->
        // Input that is not a valid number is ignored.
        runCatching {
            FloatingActionSetter.setArg(
                launcher = launcher,
                key = key,
                args = args,
                index = index,
                argValue = number.toFloat()
            )
        }
        // The explicit Unit makes the lambda return Unit instead of the Result from runCatching.
        Unit
    }
}
