package unnamed;

/**
 * The length of the content: the widget grows no longer than it asks to be.
 */
public final class PreferredSize extends Size {
    private static final PreferredSize PREFERRED = new PreferredSize();

    private PreferredSize() {
    }

    public static PreferredSize get() {
        return PREFERRED;
    }

    @Override
    public long length(final LengthType type, final long measured, final long preferred) {
        return type == LengthType.MINIMUM_LENGTH ? measured : preferred;
    }
}
