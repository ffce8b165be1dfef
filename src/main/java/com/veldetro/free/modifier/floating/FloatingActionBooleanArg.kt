/*
 * Adapts a Boolean callback to setArg, forwarding the launcher, key, argument array and slot index
 * unchanged.
 */
package com.veldetro.free.modifier.floating

internal class FloatingActionBooleanArg(
    private val launcher: FloatingLauncher,
    private val key: String,
    private val args: Array<Any?>,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        setArg(launcher, key, args, index, value)
    }
}
