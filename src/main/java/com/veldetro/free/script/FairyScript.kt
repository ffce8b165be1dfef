package com.veldetro.free.script

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.luaj.vm2.Globals
import org.luaj.vm2.LuaValue
import org.luaj.vm2.Varargs
import org.luaj.vm2.lib.VarArgFunction
import org.luaj.vm2.lib.jse.JsePlatform
import script.printScriptCoroutine

/**
 * The app's Lua engine: one LuaJ state shared by the scripts loaded at game start and the debug
 * panel's console, so globals a script defines stay reachable from the console.
 */
object FairyScript {

    /**
     * Where Lua `print` lands. Old lines are dropped rather than waited for, so a print from the
     * main thread (the console) never blocks on a slow or absent collector.
     */
    val _printFlow = MutableSharedFlow<String>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Read side of [_printFlow] for the console and other collectors. */
    val printFlow: SharedFlow<String> = _printFlow.asSharedFlow()

    private val globals: Globals = JsePlatform.standardGlobals().also { it.set("print", PrintFunction) }

    /**
     * Runs [text] as a Lua chunk and gives its first result as text; a Lua error comes back as its
     * message, because the console shows whatever this returns.
     */
    fun execute(text: String): String = try {
        globals.load(text, "console").call().tojstring()
    } catch (e: Exception) {
        e.message ?: e.toString()
    }

    /**
     * Runs the Lua file at [path] off the caller's thread and gives the number the chunk returns
     * (0 when it returns none). Load and run errors are thrown, so the caller can log the failing
     * script and go on with the next.
     */
    suspend fun executeFile(path: String): Int = withContext(Dispatchers.IO) {
        globals.loadfile(path).call().optint(0)
    }

    /** Lua `print`: the arguments through `tostring`, joined by tabs as stock Lua does, one line each call. */
    private object PrintFunction : VarArgFunction() {
        override fun invoke(args: Varargs): Varargs {
            val tostring = globals.get("tostring")
            val line = (1..args.narg()).joinToString("\t") { tostring.call(args.arg(it)).tojstring() }
            runBlocking { printScriptCoroutine(line) }
            return LuaValue.NONE
        }
    }
}
