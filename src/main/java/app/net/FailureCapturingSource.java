/*
 * Forwards reads to a wrapped okio Source and records the exception when a read throws, while
 * still rethrowing it to the reader.
 */
package app.net;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class FailureCapturingSource extends ForwardingSource {
    /**
     * Null until a read fails; a later successful read does not clear it.
     */
    public Exception failure;

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        try {
            return super.read(buffer, byteCount);
        } catch (Exception e) {
            // remembered so the caller can inspect it after the read failed
            this.failure = e;
            throw e;
        }
    }

    public FailureCapturingSource(Source source) {
        super(source);
    }
}
