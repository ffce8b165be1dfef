/*
 * Calls resume(null) on the given SuspendDelegate and returns whatever it yields.
 */
package app.support

import async.SuspendDelegate

class DelegatingContinuation(private val delegate: SuspendDelegate) {
    @Suppress("unused")
    suspend fun run(): Any? {
        return delegate.resume(null)
    }
}
