/*
 * Serves a response body from a file path on an okio FileSystem. source() opens the file on first
 * use, returns the same buffered source on later calls, and throws IllegalStateException once the
 * body is closed. close() marks the body closed, then quietly closes the open source and the extra
 * closeable if either is present. Both methods are synchronized, so an open and a close never
 * interleave.
 */
package app.net;

import androidx.fragment.app.e1_2;

import body.DataSource;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;
import okio.RealBufferedSource;

import java.io.Closeable;
import java.io.IOException;

import meta.Metadata;

import util.Closeables;

public final class ResponseBody extends DataSource {

    @Override
    public final Metadata contentTypeValue() {
        return null;
    }

    public boolean closed;
    public final String contentType;
    public final Closeable closeable;
    public final Path request;
    public final FileSystem fileSystem;
    public RealBufferedSource bufferedSource;

    public ResponseBody(Path request, FileSystem fileSystem, String contentType, Closeable closeable) {
        this.request = request;
        this.fileSystem = fileSystem;
        this.contentType = contentType;
        this.closeable = closeable;
    }

    @Override
    public final synchronized BufferedSource source() throws IOException {
        if (!closed) {
            RealBufferedSource bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                return bufferedSource;
            }
            RealBufferedSource sink = e1_2.B(fileSystem.source(request));
            this.bufferedSource = sink;
            return sink;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final synchronized void close() {
        // Setting closed first makes any later source() call throw instead of reopening the file.
        this.closed = true;
        RealBufferedSource bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            Closeables.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            Closeables.closeQuietly(closeable);
        }
    }
}
