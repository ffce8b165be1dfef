/*
 * Tests the small networking helpers one at a time. BoundedInputStream reports an available count.
 * FailureCapturingSource keeps the exception it passed on. ResponseBody opens its file once and
 * runs its closeable on close. CacheKey equality is checked beside the Metadata holders. Each test
 * builds its own objects, and files live in a TemporaryFolder that is removed after each test.
 */
package app.net

import com.veldetro.free.AppTestRunner
import meta.Metadata
import okio.Buffer
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.Source
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException

@RunWith(AppTestRunner::class)
class NetPartsTest {
    @get:Rule val temp = TemporaryFolder()

    @Test fun boundedStreamReportsLargeAvailableUntilTheEnd() {
        val stream = BoundedInputStream(ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val bytes = ByteArray(8)
        assertEquals(3, stream.read(bytes, 0, 8))
        assertEquals(listOf<Byte>(1, 2, 3), bytes.take(3))
        // After a read that has not yet hit the end, available reports 1 shl 30 (1073741824)
        // rather than what is left. It drops to 0 only once read has returned -1.
        assertEquals(1 shl 30, stream.available())
        assertEquals(-1, stream.read())
        assertEquals(0, stream.available())
    }

    @Test fun failureCapturingSourcePassesReadsAndKeepsTheFailure() {
        val passing = FailureCapturingSource(Buffer().writeUtf8("abc"))
        val sink = Buffer()
        assertEquals(3L, passing.read(sink, 10))
        assertEquals("abc", sink.readUtf8())
        assertNull(passing.failure)

        val error = IOException("disk")
        val failing = FailureCapturingSource(object : Source {
            // This source throws on every read, so the same exception must come out of read and
            // also stay in failure.
            override fun read(sink: Buffer, byteCount: Long): Long = throw error
            override fun timeout() = Timeout.NONE
            override fun close() {}
        })
        assertSame(error, assertThrows(IOException::class.java) { failing.read(Buffer(), 1) })
        assertSame(error, failing.failure)
    }

    @Test fun responseBodyOpensOnceAndThrowsAfterClosingQuietly() {
        val file = temp.newFile("body.txt").apply { writeText("hello") }.toOkioPath()
        var opened = 0
        val fileSystem = object : ForwardingFileSystem(FileSystem.SYSTEM) {
            // Counts the times the file is opened, to show that repeated source() calls share one
            // open.
            override fun source(file: Path): Source = super.source(file).also { opened++ }
        }
        var closed = false
        // The closeable marks that it ran and then throws; the test expects body.close() to return
        // anyway.
        val body = ResponseBody(file, fileSystem, "text/plain", Closeable { closed = true; throw IOException("late") })

        val source = body.source()
        assertSame(source, body.source())
        assertEquals(1, opened)
        assertEquals("hello", source.readUtf8())
        // contentTypeValue is null even though the body was built with text/plain.
        assertNull(body.contentTypeValue())

        body.close()
        assertTrue(closed)
        // Closing the body also closes the source it handed out, and source() then throws
        // IllegalStateException.
        assertFalse(source.isOpen)
        assertThrows(IllegalStateException::class.java) { body.source() }
    }

    @Test fun cacheKeysAllEqualAndHoldersCarryTheirValue() {
        // Keys with different values compare and hash as equal, so equality ignores the fields; an
        // IntHolder is still not equal to a CacheKey.
        assertEquals(CacheKey(4, 1), CacheKey(8, 2))
        assertEquals(CacheKey(4, 1).hashCode(), CacheKey(8, 2).hashCode())
        assertNotEquals(CacheKey(4, 1), IntHolder(4))

        // Both holders type as Metadata and keep the value they were built with.
        val metadata: List<Metadata> = listOf(IntHolder(7), ComparableHolder("seven"))
        assertEquals(7, (metadata[0] as IntHolder).value)
        assertEquals("seven", (metadata[1] as ComparableHolder).value)
    }
}
