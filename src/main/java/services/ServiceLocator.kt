/*
 * Wraps Context.getSystemService(Class), which gives null when the context supports no service of
 * that class.
 */
package services

import android.content.Context

/**
 * Looks up a system service for the windows shown over the game. A context that has no such service
 * gives null, which the callers treat as "nothing to add or remove".
 */
object ServiceLocator {
    fun <T> service(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)
}
