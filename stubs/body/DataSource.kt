// Stand-in for a library's data-source base type (short name body.DataSource), reading through okio.
package body

import java.io.Closeable
import java.io.IOException
import meta.Metadata
import okio.BufferedSource

/** A body that can be read once opened and must be closed; `app.net.ResponseBody` is the file-backed one. */
abstract class DataSource : Closeable {
    /** The bytes of this body; opening may fail as any file read does. */
    @Throws(IOException::class)
    abstract fun source(): BufferedSource

    /** What the body says about its content type, or null when it says nothing. */
    abstract fun contentTypeValue(): Metadata?
}
