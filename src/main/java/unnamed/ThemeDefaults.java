/*
 * A theme style named "Layout", together with the named colours that a fresh palette starts with.
 * create builds the style. apply, which needs no instance, adds 42 named colours to a palette in a
 * fixed order, each given as a name and three whole numbers.
 */
package unnamed;

/**
 * The colours that a new theme starts from, and the style of its layouts.
 */
public class ThemeDefaults extends ThemeStyle {
    public static ThemeDefaults create(final DefaultTheme theme) {
        return new ThemeDefaults();
    }

    protected ThemeDefaults() {
        super("Layout");
    }

    /** Gives the palette the named colours of a new theme. */
    public static void apply(final ColorPalette palette) {
        // Colours are added under these exact names, so a renamed entry is no longer found under
        // its old name.
        palette.addColor("Window background", 60, 60, 60);
        palette.addColor("Panel body", 48, 48, 48);
        palette.addColor("Panel border", 30, 30, 30);
        palette.addColor("Notification background", 36, 36, 36);
        palette.addColor("Block", 64, 64, 64);
        palette.addColor("Inactive", 110, 110, 110);
        // Eight numbered accent entries follow; the names differ only by their number and must be
        // spelled exactly as here to be found.
        palette.addColor("Accent 1", 230, 80, 70);
        palette.addColor("Accent 2", 240, 150, 50);
        palette.addColor("Accent 3", 230, 210, 60);
        palette.addColor("Accent 4", 110, 200, 80);
        palette.addColor("Accent 5", 60, 190, 190);
        palette.addColor("Accent 6", 70, 140, 230);
        palette.addColor("Accent 7", 150, 100, 220);
        palette.addColor("Accent 8", 220, 90, 170);
        palette.addColor("Button", 80, 80, 80);
        palette.addColor("Text", 220, 220, 220);
        palette.addColor("Light Text", 240, 240, 240);
        palette.addColor("Number text", 240, 240, 240);
        palette.addColor("Secondary text", 160, 160, 160);
        palette.addColor("Alternate text", 255, 170, 80);
        palette.addColor("Icon", 200, 200, 200);
        palette.addColor("Track", 170, 170, 170);
        palette.addColor("Scene", 100, 100, 100);
        palette.addColor("Scene (disabled)", 70, 70, 70);
        // Toggle and Accent are given the same numbers, yet they stay separate entries that can be
        // changed apart.
        palette.addColor("Toggle", 255, 140, 40);
        palette.addColor("Radio", 90, 170, 255);
        palette.addColor("Drop Indicator", 255, 200, 0);
        palette.addColor("Light Tooltip Background", 240, 240, 225);
        palette.addColor("Hole (dark)", 24, 24, 24);
        // Dark tree separator shares its numbers with Notification background but is added under
        // its own name.
        palette.addColor("Dark tree separator", 36, 36, 36);
        palette.addColor("Hover", 120, 120, 120);
        palette.addColor("Selection", 70, 110, 170);
        palette.addColor("Pressed", 150, 150, 150);
        palette.addColor("Meter", 60, 200, 80);
        palette.addColor("Meter warning", 230, 200, 40);
        palette.addColor("Meter maximum", 240, 50, 30);
        palette.addColor("Toolbar top", 72, 72, 72);
        palette.addColor("Toolbar bottom", 52, 52, 52);
        palette.addColor("Frame", 40, 40, 40);
        palette.addColor("Accent", 255, 140, 40);
        palette.addColor("Demo", 200, 40, 40);
        // Each name appears once in this list, so one call adds no name twice; the result of
        // calling apply twice on one palette is up to addColor.
        palette.addColor("Limited edition", 40, 120, 200);
    }
}
