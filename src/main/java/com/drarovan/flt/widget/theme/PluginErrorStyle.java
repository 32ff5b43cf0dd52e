/*
 * Builds a tree style that colors missing plugins and plugin version conflicts. addMessages must
 * first add the two named colors to the palette, because populate, called by create before seal,
 * looks them up by those exact names.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Assertions5;
import unnamed.ColorPalette;
import unnamed.TreeStyle;

/**
 * Tree style with colors for missing plugins and plugin version conflicts.
 */
public class PluginErrorStyle extends TreeStyle
{
    public static void addMessages(CoreNodeHandle engine, ColorPalette palette)
    {
        // These names must match the getColor lookups in populate exactly.
        palette.addColor("Plugin missing", 236, 30, 8);
        palette.addColor("Plugin version conflict", 214, 178, 0);
    }

    public static PluginErrorStyle create(CoreNodeHandle engine)
    {
        PluginErrorStyle style = new PluginErrorStyle();
        style.populate(engine);
        style.seal();
        assert(Assertions5.check(style.getState()));
        return style;
    }

    protected PluginErrorStyle()
    {
    }

    protected final void populate(CoreNodeHandle engine)
    {
        final ColorPalette palette = engine.getColorPalette();
        // Besides the two plugin colors, populate also needs a "Dark tree separator" color, a
        // "Rounded flat" border and a "Default" text style to exist.
        configure(
                palette.getBackgroundColor(), palette.getTextColor(), palette.getColor("Dark tree separator"),
                palette.getColor("Plugin missing"), palette.getColor("Plugin version conflict"), palette.getSelectionColor(), engine.getBorderStyles().find("Rounded flat"),
                engine.getTextStyles().find("Default"));
    }
}
