/*
 * Holds the colour of timeline items, plus one StyleKey shared by all instances.
 */
package unnamed;

/**
 * The style of the items of a timeline.
 */
public class ItemStyle {
    /**
     * Fixed at construction; the style offers no way to change it.
     */
    private final Color color;

    public ItemStyle(final Color color) {
        this.color = color;
    }

    /** @return the colour that the items of the style are drawn in. */
    public Color getColor() {
        return color;
    }

    /**
     * Built once, so key() returns the same object on every call.
     */
    private static final StyleKey KEY = new StyleKey(1);

    public static StyleKey key() {
        return KEY;
    }
}
