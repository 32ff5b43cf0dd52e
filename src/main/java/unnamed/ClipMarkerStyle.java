/*
 * Exposes one shared StyleKey for the markers at the start of clips through key().
 */
package unnamed;

/**
 * The style of the markers at the start of clips.
 */
public class ClipMarkerStyle {
    private static final StyleKey KEY = new StyleKey(4);

    public static StyleKey key() {
        return KEY;
    }
}
