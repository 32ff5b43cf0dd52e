package unnamed;

/**
 * The kind of the button styles that a style's setting chooses from.
 */
public class ButtonStyles {
    /** The button styles of the theme. */
    public static final ButtonStyles DEFAULT = new ButtonStyles();

    protected ButtonStyles() {
    }
}
