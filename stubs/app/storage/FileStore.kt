// A store kept in one file; the paths of open stores are tracked so that two stores never share a file.
package app.storage

import app.concurrent.Signal
import java.io.File

class FileStore(private val file: File) {
    /** The store's state updates, the last one kept. */
    @JvmField val updates = Signal()

    fun file(): File = file

    companion object {
        @JvmField val lock = Any()
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
    }
}
