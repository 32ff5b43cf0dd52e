package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The named colours of a theme, each a colour style. A name that the palette does not hold
 * paints nothing.
 */
public class ColorPalette {
    private final Map<String, ColorStyle> colors = new HashMap<String, ColorStyle>();

    public static ColorPalette create() {
        return new ColorPalette();
    }

    protected ColorPalette() {
    }

    /** Holds the colour, given as 0-255 red, green and blue, under the name. */
    public void addColor(final String name, final int red, final int green, final int blue) {
        colors.put(name, ColorStyle.createAbsolute(name,
                ColorValue.of(new Color(red / 255f, green / 255f, blue / 255f, 1f))));
    }

    /** @return the colour of the name, or {@link ColorStyle#TRANSPARENT}. */
    public ColorStyle getColor(final String name) {
        final ColorStyle color = colors.get(name);
        return color != null ? color : ColorStyle.TRANSPARENT;
    }

    /** The name under which widgets ask for {@link #getColor(String)}. */
    public ColorStyle getStyle(final String name) {
        return getColor(name);
    }
}
