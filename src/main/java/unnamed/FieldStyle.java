/*
 * Immutable pair of colour styles, text then background, fixed at construction and unchecked, so
 * either may be null.
 */
package unnamed;

/**
 * How a field that shows a value paints: its text's colour and its background.
 */
public class FieldStyle {
    private final ColorStyle textColor;
    private final ColorStyle background;

    public FieldStyle(final ColorStyle textColor, final ColorStyle background) {
        this.textColor = textColor;
        this.background = background;
    }

    public ColorStyle getTextColor() {
        return textColor;
    }

    public ColorStyle getBackground() {
        return background;
    }
}
