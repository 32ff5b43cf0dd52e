/*
 * Name-keyed map of frames that create builds from a theme. The shared INSTANCE never gets
 * entries, so find on it returns null for every name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The named borders of a theme, made in the theme's colours.
 */
public class BorderStyles {
    /** The kind of the borders that a style's setting chooses from. */
    public static final BorderStyles INSTANCE = new BorderStyles();

    private final Map<String, Frame> borders = new HashMap<String, Frame>();

    /** @return the borders of the theme: "Default", its panel frame, and "Rounded flat", the same without an outline and with rounder corners. */
    public static BorderStyles create(final DefaultTheme theme) {
        final BorderStyles styles = new BorderStyles();
        final Frame frame = Frame.create(theme);
        styles.borders.put("Default", frame);
        // Derived from the default frame, then set to no outline and a corner radius of 4.
        final Frame roundedFlat = frame.createDecoration();
        roundedFlat.setLineWidth(0);
        roundedFlat.setCornerRadius(4);
        styles.borders.put("Rounded flat", roundedFlat);
        return styles;
    }

    protected BorderStyles() {
    }

    /** @return the border of the name, or null if the theme has none of that name. */
    public Frame find(final String name) {
        // Unknown names, including null, return null.
        return borders.get(name);
    }
}
