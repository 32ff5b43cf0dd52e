/*
 * Style whose fill is the theme palette's "Button" colour and whose frame is built from the theme,
 * both fixed at construction. Subclasses pass their own style name. DEFAULT is built from the
 * localization's default theme when the class is first loaded.
 */
package unnamed;

/**
 * How buttons are painted: their fill and their frame.
 */
public class ButtonStyle extends ThemeStyle {
    /** The style of plain buttons. */
    public static final ButtonStyle DEFAULT = create(Localization.getInstance().getDefaultTheme());

    private final ColorStyle background;
    private final Frame frame;

    public static ButtonStyle create(final DefaultTheme theme) {
        return new ButtonStyle("Button", theme);
    }

    protected ButtonStyle(final String name, final DefaultTheme theme) {
        super(name);
        background = theme.getPalette().getColor("Button");
        frame = Frame.create(theme);
    }

    /** @return the fill of a button. */
    public ColorStyle getMixerBank() {
        return background;
    }

    /** @return the frame of a button. */
    public Frame getTrackBank() {
        return frame;
    }
}
