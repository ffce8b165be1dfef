package app.support

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

@Throws(IOException::class)
fun ZipInputStream.extractZip(targetDir: File) {
    // The trailing separator stops a sibling such as /out-x from matching the prefix /out.
    val targetPath = targetDir.canonicalPath + File.separator
    while (true) {
        // The loop ends when nextEntry returns null. copyTo reads only the current entry's bytes.
        val entry: ZipEntry = nextEntry ?: break
        val outFile: File = targetDir.resolve(entry.name)
        // Entries must not escape the target directory
        if (!outFile.canonicalPath.startsWith(targetPath)) {
            throw IOException("Zip entry is outside of the target directory: ${entry.name}")
        }
        // A directory entry is only created; a file's folders are created before it is written.
        if (entry.isDirectory) {
            outFile.mkdirs()
            continue
        }
        outFile.parentFile?.mkdirs()
        FileOutputStream(outFile).use { out ->
            copyTo(out)
        }
    }
}
