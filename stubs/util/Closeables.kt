// Stand-in for a library's close helper (short name util.Closeables).
package util

import java.io.Closeable

object Closeables {
    /** Closes [closeable] and swallows what the close throws: callers are already done with it. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (_: Exception) {
        }
    }
}
