/*
 * Builds the popup style from a theme's palette and stores one set of dial colours under DEFAULT.
 * Other names are looked up in the same map and yield null, since create adds no other set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How popups are painted; it holds the colours of the theme's dials by name, first of all the
 * ones that a dial takes where it is given none.
 */
public class PopupStyle extends ThemeStyle {
    /** The name of the dial colours that {@link #get()} gives. */
    public static final String DEFAULT = "Dial";

    /**
     * Filled only by create; the protected constructor leaves it empty.
     */
    private final Map<String, GraphicsValue> dials = new HashMap<String, GraphicsValue>();

    public static PopupStyle create(final DefaultTheme theme) {
        final PopupStyle style = new PopupStyle();
        final ColorPalette palette = theme.getPalette();
        // Named palette colours, then the text and toggle colours, then 2f, are passed to
        // GraphicsValue in this order.
        style.dials.put(DEFAULT, new GraphicsValue(palette.getColor("Button"), palette.getColor("Panel border"),
                palette.getColor("Hover"), palette.getColor("Hole (dark)"), palette.getColor("Scene"),
                palette.getTextColor(), palette.getToggleColor(), 2f));
        return style;
    }

    /** @return the padding in pixels around the content of a popup. */
    public int padding() {
        // A constant, not read from the theme.
        return 3;
    }

    protected PopupStyle() {
        super("Popup");
    }

    /** @return the dial colours of the name, or null where the theme holds none. */
    public GraphicsValue lookup(final String name) {
        return dials.get(name);
    }

    /** @return the dial colours that a dial takes where it is given none. */
    public Graphics get() {
        return lookup(DEFAULT);
    }
}
