package unnamed;

/**
 * How a field that shows a value paints: its text's font and colour, and its background.
 */
public class FieldStyle {
    private final Icon font;
    private final ColorStyle textColor;
    private final ColorStyle background;

    public FieldStyle(final Icon font, final ColorStyle textColor, final ColorStyle background) {
        this.font = font;
        this.textColor = textColor;
        this.background = background;
    }

    public Icon getFont() {
        return font;
    }

    public ColorStyle getTextColor() {
        return textColor;
    }

    public ColorStyle getBackground() {
        return background;
    }
}
