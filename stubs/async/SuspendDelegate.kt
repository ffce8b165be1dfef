// A suspending step resumed with a value, short name async.SuspendDelegate.
package async

/** Runs a suspending step with [value] and gives back its result. */
fun interface SuspendDelegate {
    suspend fun resume(value: Any?): Any?
}
