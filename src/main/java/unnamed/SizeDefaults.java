/*
 * Holds one shared Size that answers every request with the measured length, ignoring both the
 * length type and the preferred length.
 */
package unnamed;

/**
 * The sizes that most widgets ask for.
 */
public final class SizeDefaults {
    private static final Size DEFAULTS = new Size() {
        @Override
        public long length(final LengthType type, final long measured, final long preferred) {
            return measured;
        }
    };

    private SizeDefaults() {
    }

    /** @return the size that asks for the widget's own length of each type */
    public static Size defaults() {
        return DEFAULTS;
    }
}
