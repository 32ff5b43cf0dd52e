package unnamed;

/**
 * The kind of the button styles that a style's setting chooses from.
 */
public class ButtonStyles {
    /** The button styles of the theme. */
    public static final ButtonStyles DEFAULT = new ButtonStyles();

    private final PipeLink transportStyle = new PipeLink() { };

    protected ButtonStyles() {
    }

    /** @return the style of the transport's buttons. */
    public PipeLink getTransportStyle() {
        return transportStyle;
    }
}
