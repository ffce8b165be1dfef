package com.veldetro.free.script

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.luaj.vm2.Globals
import org.luaj.vm2.LuaError
import org.luaj.vm2.LuaValue
import org.luaj.vm2.Varargs
import org.luaj.vm2.lib.VarArgFunction
import org.luaj.vm2.lib.jse.JsePlatform

/**
 * The app's Lua engine (LuaJ). One set of globals is kept for the process, so what one piece of script
 * defines is there for the next. Lua's `print` lands in [printFlow] instead of standard output.
 */
object FairyScript {
    @JvmField
    val _printFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 256)

    val printFlow: SharedFlow<String> = _printFlow.asSharedFlow()

    private val globals: Globals by lazy {
        JsePlatform.standardGlobals().also {
            it.set("print", object : VarArgFunction() {
                override fun invoke(args: Varargs): Varargs {
                    _printFlow.tryEmit((1..args.narg()).joinToString("\t") { i -> args.arg(i).tojstring() })
                    return LuaValue.NONE
                }
            })
        }
    }

    /** Runs [text] as a Lua chunk; the result is what the chunk returns as text, or the Lua error's message. */
    fun execute(text: String): String = try {
        globals.load(text, "debug").call().tojstring()
    } catch (e: LuaError) {
        e.message ?: e.toString()
    }
}
