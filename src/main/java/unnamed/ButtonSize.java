/*
 * Holds shared button sizes; COMPACT is whatever CompactSize.instance() returns.
 */
package unnamed;

/**
 * The sizes of buttons.
 */
public final class ButtonSize {
    /** As small as the button's content. */
    public static final Size COMPACT = CompactSize.instance();

    private ButtonSize() {
    }
}
