/*
 * Wraps a single int value as Metadata.
 */
package app.net;

import meta.Metadata;

public final class IntHolder extends Metadata {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
