/*
 * Hands out the preferred-length size; it cannot be instantiated.
 */
package unnamed;

/**
 * The size that is no larger than the content: its preferred length.
 */
public final class CompactSize {
    private CompactSize() {
    }

    public static Size instance() {
        return PreferredSize.get();
    }
}
