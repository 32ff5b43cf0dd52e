/*
 * Checks the styles a prepared theme gives. FltTheme.make runs initialize and then configure
 * before returning a theme. The plugin error and breakpoint styles are built from that theme's
 * colour palette. Breakpoint colours are derived from a line colour and added to the palette under
 * names made from a prefix. The last test covers how the palette, blending and the border and text
 * style lookups treat replaced names and unknown names.
 */
package com.drarovan.flt.widget.theme;

import org.junit.jupiter.api.Test;
import unnamed.BorderStyles;
import unnamed.ColorPalette;
import unnamed.ColorStyle;
import unnamed.RgbColor;

import static org.junit.jupiter.api.Assertions.*;

class ThemeStylesTest {

    /** The default theme, as the program's own widgets take it. */
    static final class FltTheme extends WidgetTheme {
        static FltTheme make() {
            final FltTheme theme = new FltTheme();
            // initialize runs before configure, the order this test helper uses to prepare a
            // theme.
            theme.initialize();
            theme.configure();
            return theme;
        }
    }

    /**
     * Channels are fractions of one; multiplied by 255 and rounded they compare with byte values,
     * so a red of 140/255 gives back 140.
     */
    private static void assertRgb(final int red, final int green, final int blue, final ColorStyle style) {
        final RgbColor color = style.getColor();
        assertEquals(red, Math.round(color.getRed() * 255), "red of " + style);
        assertEquals(green, Math.round(color.getGreen() * 255), "green of " + style);
        assertEquals(blue, Math.round(color.getBlue() * 255), "blue of " + style);
    }

    @Test
    void pluginErrorsAreMarkedInTheirOwnColoursOnTheThemesTree() {
        final CoreNodeHandle theme = FltTheme.make();
        final ColorPalette palette = theme.getColorPalette();
        PluginErrorStyle.addMessages(theme, palette);
        final PluginErrorStyle style = PluginErrorStyle.create(theme);
        assertTrue(style.getState());
        assertSame(palette.getColor("Window background"), style.getBackground());
        assertSame(palette.getColor("Dark tree separator"), style.getSeparator());
        // The two highlights are checked as fixed values, while the other colours are checked as
        // the palette's own objects.
        assertRgb(236, 30, 8, style.getHighlight());
        assertRgb(214, 178, 0, style.getSecondaryHighlight());
        assertSame(palette.getSelectionColor(), style.getSelection());
        assertNotNull(style.getBorder(), "the theme's rounded flat border");
    }

    @Test
    void breakpointsDeriveTheirColoursFromTheLineColourAndAddThemToThePalette() {
        final FltTheme theme = FltTheme.make();
        final ColorPalette palette = theme.getColorPalette();
        // The line colour 200, 100, 50 is the base of every derived colour below.
        palette.addColor("Pitch", 200, 100, 50);
        final ColorStyle line = palette.getColor("Pitch");
        final BreakpointStyle style = BreakpointStyle.create(theme, line, "Pitch");
        assertTrue(style.getState());
        // 0.3 towards black; 0.7 towards the window background (60, 60, 60); 0.5 towards black.
        assertRgb(140, 70, 35, palette.getColor("Pitch Point Fill"));
        assertRgb(102, 72, 57, palette.getColor("Pitch Curve Fill"));
        assertRgb(100, 50, 25, palette.getColor("Pitch Highlighed Stroke"));
        assertRgb(255, 255, 255, palette.getColor("Pitch Selected Point Fill"));

        // With both flags false the point's stroke is the line colour object itself, not a copy.
        assertSame(line, style.getPoint(false, false).getStroke());
        assertSame(palette.getColor("Pitch Point Fill"), style.getPoint(false, true).getFill());
        assertSame(palette.getColor("Pitch Selected Stroke"), style.getPoint(true, false).getStroke());
        assertSame(palette.getColor("Pitch Highlighed Stroke"), style.getCurve(true).getStroke());
        // The last point's size of 4 against the others' means those are 8, and it is filled with
        // the line colour.
        assertEquals(4, style.getLastPoint().getSize(), "the last point is half the size of the others");
        assertSame(line, style.getLastPoint().getFill());
    }

    @Test
    void paletteAndBorderRules() {
        final FltTheme theme = FltTheme.make();
        final ColorPalette palette = theme.getColorPalette();
        final ColorStyle own = ColorStyle.create("Text", RgbColor.BLACK);
        palette.addStyle(own);
        // addStyle replaces by name, so the palette's text colour accessor now returns the added
        // style.
        assertSame(own, palette.getTextColor(), "a style added under a held name replaces it");
        assertTrue(palette.getColors().contains(own));
        // An unknown colour name yields TRANSPARENT, never null, so palette lookups need no null
        // check.
        assertSame(ColorStyle.TRANSPARENT, palette.getColor("No such colour"));

        // blend moves the given fraction towards the second colour: 0.5 from white to black gives
        // 0.5 in each channel, and 0 leaves white unchanged.
        final RgbColor grey = RgbColor.WHITE.blend(RgbColor.BLACK, 0.5f);
        assertEquals(0.5f, grey.getRed(), 1e-6);
        assertEquals(RgbColor.WHITE.getGreen(), RgbColor.WHITE.blend(RgbColor.BLACK, 0f).getGreen());

        final BorderStyles borders = theme.getBorderStyles();
        assertNotNull(borders.find("Default"));
        // Unlike the palette, the border styles return null for an unknown name.
        assertNull(borders.find("No such border"));
        assertSame(theme.getSlotBank(), theme.getTextStyles().find("Default"));
    }
}
