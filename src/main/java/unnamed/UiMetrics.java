/*
 * Keeps the shared control height as a private constant of 20 and hands it out only through
 * controlSize.
 */
package unnamed;

/**
 * The sizes that the widgets share.
 */
public final class UiMetrics {
    /** The height of a one-line control, such as a text field or a button. */
    private static final long CONTROL_SIZE = 20;

    private UiMetrics() {
    }

    public static long controlSize() {
        return CONTROL_SIZE;
    }
}
