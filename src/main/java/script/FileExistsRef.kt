/*
 * Shared function object that reports whether a given File exists.
 */
package script

import java.io.File

class FileExistsRef : (File) -> Boolean {

    override fun invoke(file: File): Boolean {
        return file.exists()
    }

    companion object {
        val instance = FileExistsRef()
    }
}
