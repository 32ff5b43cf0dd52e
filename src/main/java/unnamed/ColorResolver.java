/*
 * Turns a palette into a function from colour names to styles, so callers can look up theme
 * colours by name without holding the palette.
 */
package unnamed;

import java.util.function.Function;

/**
 * The colours of a theme by their names.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** @return what gives the colour style of a name in the palette. */
    public static Function<String, ColorStyle> forTheme(final ColorPalette palette) {
        return palette::getColor;
    }
}
