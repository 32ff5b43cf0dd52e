/*
 * Immutable holder of one long length, set at construction.
 */
package unnamed;

/**
 * A length that does not change with the room given.
 */
public final class FixedLength {
    private final long length;

    public FixedLength(final long length) {
        this.length = length;
    }

    public long getLength() {
        return length;
    }
}
