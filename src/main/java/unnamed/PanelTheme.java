/*
 * Builds six fixed colours once per instance. Each is a named absolute colour wrapped in a style
 * reference, and getters hand them out.
 */
package unnamed;

/**
 * The colours of the browser panels' rows, headers and texts.
 */
public class PanelTheme {
    private final ColorStyleRef mappingBackground = colour("Mapping background", 0.2f, 0.2f, 0.2f);
    private final ColorStyleRef highlightColor = colour("Highlight", 0.95f, 0.6f, 0.2f);
    private final ColorStyleRef headerBackground = colour("Header background", 0.25f, 0.25f, 0.25f);
    private final ColorStyleRef columnHeaderBackground = colour("Column header background", 0.3f, 0.3f, 0.3f);
    private final ColorStyleRef primaryTextColor = colour("Primary text", 0.9f, 0.9f, 0.9f);
    private final ColorStyleRef secondaryTextColor = colour("Secondary text", 0.6f, 0.6f, 0.6f);

    /**
     * Alpha is always 1f, so every colour is opaque. The greys rise from 0.2 for the mapping
     * background, through 0.25 for headers and 0.3 for column headers, to 0.6 for secondary text
     * and 0.9 for primary text.
     */
    private static ColorStyleRef colour(final String name, final float red, final float green, final float blue) {
        return ColorStyleRef.of(ColorStyle.createAbsolute(name, new ColorValue(red, green, blue, 1f)));
    }

    public ColorStyleRef getMappingBackground() {
        return mappingBackground;
    }

    public ColorStyleRef getHighlightColor() {
        return highlightColor;
    }

    public ColorStyleRef getHeaderBackground() {
        return headerBackground;
    }

    public ColorStyleRef getColumnHeaderBackground() {
        return columnHeaderBackground;
    }

    public ColorStyleRef getPrimaryTextColor() {
        return primaryTextColor;
    }

    public ColorStyleRef getSecondaryTextColor() {
        return secondaryTextColor;
    }
}
