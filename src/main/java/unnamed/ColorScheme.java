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
}
