/*
 * Static holder whose only border width is one pixel.
 */
package unnamed;

/**
 * The borders that widgets take.
 */
public final class BorderPresets {
    private BorderPresets() {
    }

    /** @return the border of 1 pixel. */
    public static int defaultBorder() {
        return 1;
    }
}
