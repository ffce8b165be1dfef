package app.net;

import io.Buffer;
import io.ForwardingSource;
import io.Source;

/**
 * Keeps the last exception thrown by the wrapped read. The exception still propagates unchanged,
 * so callers see the failure either way.
 */
public final class FailureCapturingSource extends ForwardingSource {
    public Exception failure;

    @Override
    public final long read(Buffer buffer, long byteCount) {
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
