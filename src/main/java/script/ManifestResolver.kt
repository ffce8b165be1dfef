/*
 * Index 0 maps a directory to its manifest.json child and any other index maps it to null; the
 * companion holds one instance of each.
 */
package script

import java.io.File

class ManifestResolver(private val index: Int) : (File) -> File? {

    override fun invoke(dir: File): File? {
        return when (index) {
            0 -> dir.resolve("manifest.json")
            else -> null
        }
    }

    companion object {
        val manifestResolver = ManifestResolver(0)
        val nullResolver = ManifestResolver(1)
    }
}
