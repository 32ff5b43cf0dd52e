/*
 * A size rule: the minimum is the measured length, and any other length is the rule's own length
 * or, failing that, the content's preferred one.
 */
package unnamed;

/**
 * The length of the content: the widget grows no longer than it asks to be.
 */
public final class PreferredSize extends Size {
    private static final PreferredSize PREFERRED = new PreferredSize(-1);
    private final long length;

    /** A preferred length of its own in place of the content's, where it is not -1. */
    public PreferredSize(final long length) {
        this.length = length;
    }

    public static PreferredSize get() {
        return PREFERRED;
    }

    @Override
    public long length(final LengthType type, final long measured, final long preferred) {
        // E.g. length 50 gives 50 for any non-minimum type, while the shared -1 instance returns
        // the preferred length.
        return type == LengthType.MINIMUM_LENGTH ? measured : length >= 0 ? length : preferred;
    }
}
