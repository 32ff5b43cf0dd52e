/*
 * Caches button styles by name, creating each one from the default theme on first request so that
 * later requests return the same object. standard, by contrast, builds a fresh style on every
 * call. Each instance makes one empty PipeLink as its transport style and returns it every time.
 */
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
        return ButtonStyle.create(Localization.getInstance().getDefaultTheme());
    }

    private final java.util.Map<String, ButtonStyle> styles = new java.util.HashMap<>();

    protected ButtonStyles() {
    }

    /** @return the button style of the name, the same one each time. */
    public ButtonStyle get(final String name) {
        return styles.computeIfAbsent(name, key -> new ButtonStyle(key, Localization.getInstance().getDefaultTheme()));
    }

    /** @return the style of the transport's buttons. */
    public PipeLink getTransportStyle() {
        return transportStyle;
    }
}
