/*
 * A theme style for images that carries only its name and is made through create.
 */
package unnamed;

/**
 * How images are painted.
 */
public class ImageStyle extends ThemeStyle {
    public static ImageStyle create(final String name, final DefaultTheme theme) {
        return new ImageStyle(name);
    }

    protected ImageStyle(final String name) {
        super(name);
    }
}
