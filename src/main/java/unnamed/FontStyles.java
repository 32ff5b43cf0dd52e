/*
 * Builds one shared table of four named fonts when the class loads and serves them through fixed
 * getters and a lookup by name. Nothing adds to the map after the constructor, so each getter
 * returns the same instance on every call.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fonts of a style sheet, by name.
 */
public final class FontStyles {
    public static final FontStyles DEFAULT = new FontStyles();

    private static final String FACE = "DejaVuSans.ttf";
    private static final String BOLD_FACE = "DejaVuSans-Bold.ttf";
    /**
     * Keys are the names that getFont accepts: Plain, Styled, Small and Bold.
     */
    private final Map<String, Icon> fonts = new LinkedHashMap<String, Icon>();

    private FontStyles() {
        fonts.put("Plain", new Icon(FACE, 12));
        fonts.put("Styled", new Icon(FACE, 14));
        fonts.put("Small", new Icon(FACE, 10));
        fonts.put("Bold", new Icon(BOLD_FACE, 12));
    }

    public Icon getPlainFont() {
        return fonts.get("Plain");
    }

    public Icon getStyledFont() {
        return fonts.get("Styled");
    }

    /** @return the bold font of titles. */
    public Icon getTitleFont() {
        return fonts.get("Bold");
    }

    public Icon getAltFont() {
        return fonts.get("Small");
    }

    /** @return the font of the name, or the plain font. */
    public Icon getFont(final String name) {
        // An unknown or null name falls back to the Plain entry.
        final Icon font = fonts.get(name);
        return font != null ? font : getPlainFont();
    }
}
