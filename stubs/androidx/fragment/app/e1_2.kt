// Library helpers merged under the shrunk name androidx.fragment.app.e1_2, each handing on to the served library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.fragment.app

import okio.RealBufferedSource
import okio.Source
import okio.buffer

object e1_2 {
    /** okio's `Source.buffer()`: a buffered source over [source] (its type as okio makes it). */
    @JvmStatic
    fun B(source: Source): RealBufferedSource = source.buffer() as RealBufferedSource
}
