/*
 * Holds fixed padding sizes behind a private constructor, and callers read them through static
 * methods.
 */
package unnamed;

/**
 * The paddings that widgets take.
 */
public final class PaddingPresets {
    private PaddingPresets() {
    }

    /** @return the padding of 3 pixels on each side. */
    public static int defaultPadding() {
        return 3;
    }
}
