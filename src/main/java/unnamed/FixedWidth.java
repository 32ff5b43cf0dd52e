/*
 * Immutable holder of one long width, set at construction.
 */
package unnamed;

/**
 * A width that does not follow the content.
 */
public final class FixedWidth {
    private final long width;

    public FixedWidth(final long width) {
        this.width = width;
    }

    public long getWidth() {
        return width;
    }
}
