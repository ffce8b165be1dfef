/*
 * Parses typed text as an integer and stores it in the argument slot via setArg.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.layout.ColumnScope

internal class FloatingActionIntArg(
    private val cardScope: ColumnScope,
    private val launcher: FloatingLauncher,
    private val key: String,
    private val args: Array<Any?>,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Input that is not a valid integer is ignored.
        runCatching {
            // Out-of-range text such as "3000000000" also throws here, leaving the slot unchanged.
            val number = value.toInt()
            setArg(launcher, key, args, index, number)
        }
    }
}
