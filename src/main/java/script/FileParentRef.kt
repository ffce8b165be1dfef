/*
 * Shared function object that maps a File to its parent, or to null.
 */
package script

import java.io.File

class FileParentRef : (File) -> File? {

    override fun invoke(file: File): File? {
        return file.parentFile
    }

    companion object {
        val instance = FileParentRef()
    }
}
