/*
 * Stores text typed for a parameter into the argument slot via setArg.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.foundation.layout.ColumnScope

internal class FloatingActionStringArg(
    private val cardScope: ColumnScope,
    private val launcher: FloatingLauncher,
    private val key: String,
    private val args: Array<Any?>,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Empty input is ignored.
        runCatching {
            // Only the first character goes in, as a Char: typing "ab" stores 'a'.
            setArg(launcher, key, args, index, value.first())
        }
    }
}
