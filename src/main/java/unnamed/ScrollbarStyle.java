/*
 * Maps dial names to their measures. create fills in the DEFAULT entry, so a style built only
 * through the protected constructor holds none and get returns null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How scroll bars are painted; it holds the measures of the theme's dials by name, first of all
 * the ones that a dial takes where it is given none.
 */
public class ScrollbarStyle extends ThemeStyle {
    /** The name of the dial measures that {@link #get()} gives. */
    public static final String DEFAULT = "Dial";

    private final Map<String, AppearanceValue> dials = new HashMap<String, AppearanceValue>();

    public static ScrollbarStyle create(final DefaultTheme theme) {
        final ScrollbarStyle style = new ScrollbarStyle();
        // The six measures are passed to AppearanceValue in the order of its constructor.
        style.dials.put(DEFAULT, new AppearanceValue(32, 34, 10, 13, 4, 3));
        return style;
    }

    protected ScrollbarStyle() {
        super("Scrollbar");
    }

    /** @return the dial measures of the name, or null where the theme holds none. */
    public AppearanceValue lookup(final String name) {
        // HashMap gives null for a name that was never put.
        return dials.get(name);
    }

    /** @return the dial measures that a dial takes where it is given none. */
    public Appearance get() {
        return lookup(DEFAULT);
    }
}
