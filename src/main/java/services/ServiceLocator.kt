package services

import android.content.Context

/** Finds system services for the app's windows. */
object ServiceLocator {
    /** The [type] service of [context], or null where the context has none. */
    @JvmStatic
    fun <T> service(context: Context, type: Class<T>): T? = context.getSystemService(type)
}
