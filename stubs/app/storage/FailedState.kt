// A store's final state after a failure: the cause.
package app.storage

class FailedState(@JvmField val cause: Throwable)
