/*
 * Turns any colour value into a theme colour: of builds a new instance from the value's getValue
 * result and runs initialize and then finish on it, in that order.
 */
package unnamed;

/**
 * A colour that a style of a theme resolved to; the styles resolve others over it
 * ({@link ColorStyle#resolveFromSource(ThemeColor)}).
 */
public class ThemeColor extends ColorValue {
    protected ThemeColor() {
    }

    /** @return the colour of the value, as a colour of the theme. */
    public static ThemeColor of(final ColorValue value) {
        final ThemeColor color = new ThemeColor();
        color.initialize(value.getValue());
        color.finish();
        return color;
    }
}
