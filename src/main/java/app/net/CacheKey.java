/*
 * A cache key whose equality and hash ignore both count and buffer. Any two CacheKey instances
 * compare equal and hash alike, so a hash map holds at most one of them.
 */
package app.net;

import keys.KeyBuffer;
import keys.KeyBuffers;

public final class CacheKey {
    public final int count;
    public final KeyBuffer buffer;

    public CacheKey(int capacity, int count) {
        this.count = count;
        // value is read but not used
        int defaultSize = KeyBuffers.defaultSize;
        this.buffer = new KeyBuffer(capacity, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}
