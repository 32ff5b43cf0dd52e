/*
 * Maps names to the text styles of a theme in a hash map that create fills once with a single
 * "Default" entry from the theme; lookups by any other name give null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The named text styles of a theme.
 */
public class TextStyles {
    private final Map<String, TextStyle> styles = new HashMap<String, TextStyle>();

    /** @return the text styles of the theme: "Default" is the theme's own text style. */
    public static TextStyles create(final DefaultTheme theme) {
        final TextStyles textStyles = new TextStyles();
        textStyles.styles.put("Default", theme.getSlotBank());
        return textStyles;
    }

    protected TextStyles() {
    }

    /** @return the text style of the name, or null if the theme has none of that name. */
    public TextStyle find(final String name) {
        // Names match exactly, case included, so "default" finds nothing.
        return styles.get(name);
    }
}
