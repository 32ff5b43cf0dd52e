package unnamed;

/**
 * The style of the items of a timeline.
 */
public class ItemStyle {
    private static final StyleKey KEY = new StyleKey(1);

    public static StyleKey key() {
        return KEY;
    }
}
