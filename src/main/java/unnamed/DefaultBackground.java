/*
 * Supplies one shared transparent background.
 */
package unnamed;

/**
 * No background of a view's own: what lies behind it shows.
 */
public final class DefaultBackground {
    /**
     * Made once when the class loads, and the same object is returned on every call.
     */
    private static final Background INSTANCE = Background.of(Color.TRANSPARENT);

    private DefaultBackground() {
    }

    public static Background get() {
        return INSTANCE;
    }
}
