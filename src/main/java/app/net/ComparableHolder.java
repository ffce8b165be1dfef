/*
 * Wraps a single Comparable value as Metadata.
 */
package app.net;

import meta.Metadata;

public final class ComparableHolder extends Metadata {
    public final Comparable value;

    public ComparableHolder(Comparable comparable) {
        this.value = comparable;
    }
}
