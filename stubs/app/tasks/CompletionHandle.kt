// Something to be told that a job completed.
package app.tasks

fun interface CompletionHandle {
    fun complete()
}
