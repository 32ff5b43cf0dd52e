/*
 * Holds the background style of one theme element and derives a disabled colour from it by halving
 * the alpha.
 */
package unnamed;

/**
 * The colours of an element of a theme: first of all the background that it is painted on.
 */
public class ColorScheme {
    private final ColorStyle background;

    public ColorScheme(final ColorStyle background) {
        this.background = background;
    }

    public ColorStyle getBackground() {
        return background;
    }

    /** @return the colour of what is disabled: the background at half alpha. */
    public Color getDisabledColor() {
        final Color color = background.getColor();
        // The colour components stay as they are and only alpha changes: an alpha of 0.8 becomes
        // 0.4, and 1.0 becomes 0.5.
        return color.withAlpha(color.getAlpha() * 0.5f);
    }
}
