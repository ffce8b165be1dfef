/*
 * Shared function object that maps a File to its name.
 */
package script

import java.io.File

class FileNameRef : (File) -> String {

    override fun invoke(file: File): String {
        return file.getName()
    }

    companion object {
        val instance = FileNameRef()
    }
}
