/*
 * Wraps a stream and forwards every call to it, watching only the reads for end of stream.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;

// Reports a large available() count until the wrapped stream hits its end.
public final class BoundedInputStream extends InputStream {
    public int remaining;
    public final InputStream stream;

    public BoundedInputStream(InputStream inputStream) {
        this.stream = inputStream;
        // 2^30, so available() reports 1073741824 until a read returns -1; after that it reports
        // 0.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.stream.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // Skipping never changes remaining, even when it reaches the end of the stream.
        return this.stream.skip(byteCount);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.stream.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
