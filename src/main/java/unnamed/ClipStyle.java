/*
 * Carries a clip fill colour. It also exposes one shared StyleKey through the static key(), the
 * same key for every instance.
 */
package unnamed;

/**
 * The style of the clips of a timeline.
 */
public class ClipStyle {
    private static final StyleKey KEY = new StyleKey(3);
    private final ColorStyle fillColor;

    public ClipStyle(final ColorStyle fillColor) {
        this.fillColor = fillColor;
    }

    public static StyleKey key() {
        return KEY;
    }

    public ColorStyle getFillColor() {
        return fillColor;
    }
}
