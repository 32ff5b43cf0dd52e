/*
 * Builds the breakpoint styling for one line color by deriving five named colors from it, adding
 * each to the engine's palette, and combining them into two curve styles and five point styles
 * passed to configure. create is the entry point: it runs populate on a new instance, then seal,
 * and only then asserts on the resulting state.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Assertions5;
import unnamed.ColorPalette;
import unnamed.ColorStyle;
import unnamed.PaletteEntry;
import unnamed.RgbColor;

/**
 * Breakpoint and curve style derived from a line color; the derived colors are added to the palette.
 */
public class BreakpointStyle extends LaneStyle
{

    /**
     * The line color must already be in the engine's palette. The new palette names are its name
     * plus a suffix, so a color named "Blue" adds "Blue Point Fill", "Blue Curve Fill" and so on.
     */
    public static BreakpointStyle create(
            CoreNodeHandle engine, ColorStyle intLineColor, String name)
    {
        BreakpointStyle brpS = new BreakpointStyle();
        brpS.populate(engine, intLineColor, name);
        brpS.seal();
        assert(Assertions5.verify(brpS.getState()));
        return brpS;
    }

    protected BreakpointStyle()
    {
    }

    /**
     * This method is final, so subclasses cannot change this order: superclass init first, then
     * the palette entries, then configure.
     */
    protected final void populate(CoreNodeHandle engine, ColorStyle intLineColor, String name)
    {
        super.init(engine, name);

        ColorPalette palette = engine.getColorPalette();

        assert(Assertions5.verify(palette.getColors().contains(intLineColor)));
        String baseName = intLineColor.getName();

        final RgbColor baseColor = intLineColor.getColor();

        RgbColor pointFillSource = baseColor.blend(RgbColor.BLACK, 0.3f);
        final ColorStyle pointFillStyle = ColorStyle.create(baseName + " Point Fill", pointFillSource );
        palette.addStyle((PaletteEntry) pointFillStyle);

        // The curve fill mixes in the current theme's background color, so the same line color
        // gives a different fill under another color scheme.
        RgbColor strokeFillSource = baseColor.blend(engine.getTheme().getColorScheme().getBackground().getColor(), 0.7f);
        final ColorStyle strokeFillStyle = ColorStyle.create(baseName + " Curve Fill", strokeFillSource);
        palette.addStyle((PaletteEntry) strokeFillStyle);

        RgbColor strokeSelectedSource = RgbColor.WHITE;
        final ColorStyle selectedStrokeStyle = ColorStyle.create(baseName + " Selected Stroke", strokeSelectedSource);
        palette.addStyle((PaletteEntry) selectedStrokeStyle);

        RgbColor selectedPointFillSource = RgbColor.WHITE;
        final ColorStyle selectedPointFillStyle =
                ColorStyle.create(baseName + " Selected Point Fill", selectedPointFillSource);
        palette.addStyle((PaletteEntry) selectedPointFillStyle);

        RgbColor highlightedStrokeSource = baseColor.blend(RgbColor.BLACK, 0.5f);
        final ColorStyle highlightedStrokeStyle =
                ColorStyle.create(baseName + " Highlighed Stroke", highlightedStrokeSource);
        palette.addStyle((PaletteEntry) highlightedStrokeStyle);

        // The normal curve strokes with the line color itself. The selected curve swaps in the
        // darker highlighted stroke and keeps the same fill.
        CurveStyle point =
                CurveStyle.create(intLineColor, strokeFillStyle);
        CurveStyle selectedPoint = CurveStyle.create(highlightedStrokeStyle, strokeFillStyle);

        // The first and third point styles share stroke and fill, as do the second and fourth,
        // which use the two white selection colors.
        PointStyle point0 = PointStyle.create(intLineColor, pointFillStyle);
        PointStyle point1 = PointStyle.create(selectedStrokeStyle, selectedPointFillStyle);
        PointStyle point2 = PointStyle.create(intLineColor, pointFillStyle);
        PointStyle point3 = PointStyle.create(selectedStrokeStyle, selectedPointFillStyle);
        PointStyle lastPoint = PointStyle.create(intLineColor, intLineColor);
        // The last point uses the line color for both stroke and fill at half the size of point0,
        // so a size of 8 becomes 4.
        lastPoint.setSize(point0.getSize() / 2.0f);

        this.configure(point0, point1, point2, point3,
                lastPoint, point, selectedPoint);
    }

}
