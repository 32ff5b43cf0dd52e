package unnamed;

/**
 * The kind of the button styles that a style's setting chooses from.
 */
public class ButtonStyles {
    /** The button styles of the theme. */
    public static final ButtonStyles DEFAULT = new ButtonStyles();

    private final PipeLink transportStyle = new PipeLink() { };

    /** @return the style of the theme's plain buttons. */
    public static ButtonStyle standard() {
        return ButtonStyle.create(DefaultTheme.create());
    }

    protected ButtonStyles() {
    }

    /** @return the style of the transport's buttons. */
    public PipeLink getTransportStyle() {
        return transportStyle;
    }
}
