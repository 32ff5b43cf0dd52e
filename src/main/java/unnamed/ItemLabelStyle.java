/*
 * Hands out one shared style key for timeline item labels.
 */
package unnamed;

/**
 * The style of the labels of a timeline's items.
 */
public class ItemLabelStyle {
    private static final StyleKey KEY = new StyleKey(2);

    public static StyleKey key() {
        return KEY;
    }
}
