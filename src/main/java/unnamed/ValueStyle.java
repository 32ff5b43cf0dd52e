/*
 * Holds how a value is painted: a background colour, a border frame, a decoration frame and a text
 * style, all made from the theme at construction. The border frame is fixed; background and
 * decoration can be replaced.
 */
package unnamed;

/**
 * How a value (a switch, a colour, a button of a group) is painted: its fill, its border and its
 * text.
 */
public class ValueStyle extends ThemeStyle {
    private ColorStyle background;
    private final Frame borderHolder;
    private Frame decoration;
    private final TextStyle textStyle;

    public static ValueStyle create(final String name, final DefaultTheme theme) {
        return new ValueStyle(name, theme);
    }

    protected ValueStyle(final String name, final DefaultTheme theme) {
        super(name);
        // Starts from the palette's "Button" colour until setBackground replaces it.
        background = theme.getPalette().getColor("Button");
        borderHolder = Frame.create(theme);
        // The first decoration is made by the border frame; a frame passed to setDecoration
        // replaces it, while the border frame stays.
        decoration = borderHolder.createDecoration();
        textStyle = TextStyle.create(theme);
    }

    public void setBackground(final ColorStyle background) {
        this.background = background;
    }

    /** The width of the border line; {@link #setDecoration} takes a frame with it. */
    public void setBorderWidth(final int width) {
        borderHolder.setLineWidth(width);
    }

    /** @return the frame that holds the border's settings. */
    public Frame getBorderHolder() {
        return borderHolder;
    }

    /** The frame that the value is painted in. */
    public void setDecoration(final Frame decoration) {
        this.decoration = decoration;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }
}
