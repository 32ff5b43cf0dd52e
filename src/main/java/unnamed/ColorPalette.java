/*
 * Holds a theme's colour styles in a hash map keyed by name and answers every lookup with a
 * transparent style when the name is missing, so no getter returns null. Most getters are
 * fixed-name lookups, several sharing one name such as Panel body, Button, Toolbar top or Text,
 * and some wrap the result in a ColorStyleRef. addColor and addStyle both replace any style
 * already held under the name. One metrics set, created with the palette, backs the border widths.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The named colours of a theme, each a colour style. A name that the palette does not hold
 * paints nothing.
 */
public class ColorPalette extends ThemeStyle {
    /**
     * The iteration order of getColors follows the HashMap, not the order in which colours were
     * added.
     */
    private final Map<String, ColorStyle> colors = new HashMap<String, ColorStyle>();
    private final MetricsSet metrics = MetricsSet.create();

    public static ColorPalette create() {
        return new ColorPalette();
    }

    protected ColorPalette() {
        super("Palette");
    }

    /** Holds the colour, given as 0-255 red, green and blue, under the name. */
    public void addColor(final String name, final int red, final int green, final int blue) {
        // Integers are divided by 255, e.g. 128 gives about 0.502; values outside 0..255 are
        // clamped by the Color constructor.
        colors.put(name, ColorStyle.createAbsolute(name,
                ColorValue.of(new Color(red / 255f, green / 255f, blue / 255f, 1f))));
    }

    /** Holds the colour style under its own name. */
    public void addStyle(final PaletteEntry entry) {
        // An entry that is not a ColorStyle throws ClassCastException; the style is keyed by its
        // own name.
        final ColorStyle style = (ColorStyle) entry;
        colors.put(style.getName(), style);
    }

    /** @return the colours that the palette holds. */
    public Collection<ColorStyle> getColors() {
        // This is the map's live value view, so colours added later show through it.
        return colors.values();
    }

    /** @return the colour of the name, or {@link ColorStyle#TRANSPARENT}. */
    public ColorStyle getColor(final String name) {
        final ColorStyle color = colors.get(name);
        // A missing name gives TRANSPARENT rather than null, so callers can paint without a check.
        return color != null ? color : ColorStyle.TRANSPARENT;
    }

    /** The name under which widgets ask for {@link #getColor(String)}. */
    public ColorStyle getStyle(final String name) {
        return getColor(name);
    }
    /** @return the sizes that the palette's colours go with. */
    public MetricsSet getMetrics() {
        return metrics;
    }

    // The colours of the previews of panels' layouts (NodeRenderer)

    /** @return the colour of the area of a panel. */
    public ColorStyle getDimensions() {
        // Uses the same Panel body style as getPanelColor and getBackground.
        return getColor("Panel body");
    }

    /** @return the colour of a display or screen of a panel. */
    public ColorStyle getDisplayColor() {
        return getColor("Hole (dark)");
    }

    /** @return the colour of the arc of a knob. */
    public ColorStyle getKnobColor() {
        // Shares the Inactive style with getInactive.
        return getColor("Inactive");
    }

    /** @return the colour of the cap of a knob. */
    public ColorStyle getKnobCapColor() {
        // Knob caps and controls both use the Button style.
        return getColor("Button");
    }

    /** @return the colour of a button, slider, switch, encoder or pad. */
    public ColorStyle getControlColor() {
        return getColor("Button");
    }

    /** @return the palette's background colour, as it comes out over the widget. */
    public Color colorFor(final Widget widget) {
        // Looks up Window background, lets the style resolve itself against the widget and unwraps
        // the Color; a missing name resolves TRANSPARENT instead.
        return getBackgroundColor().resolveColor(widget).getValue();
    }

    public ColorStyle getBackgroundColor() {
        return getColor("Window background");
    }

    /** @return the light colour of handles, such as a sample's markers. */
    public ColorStyle getHandleLight() {
        // Handles use the Text style.
        return getTextColor();
    }

    public ColorStyle getBlue(final String name) {
        // Looks up whatever name it is given, exactly as getColor does.
        return getColor(name);
    }

    public ColorStyle getSelectionColor() {
        return getColor("Selection");
    }

    public ColorStyle getTextColor() {
        return getColor("Text");
    }

    /** @return the colour of things drawn over the background: the text colour. */
    public ColorStyle getForeground() {
        return getTextColor();
    }

    /** @return the colour that widgets paint in where they name none: the text colour. */
    public ColorStyle getDefault() {
        return getTextColor();
    }

    public ColorStyle getNumberColor() {
        return getColor("Number text");
    }

    public ColorStyle getIcon() {
        return getColor("Icon");
    }

    /** @return the colour behind the notifications that controllers show. */
    public ColorStyle getNotificationBackground() {
        return getColor("Notification background");
    }

    /** @return the colour of a value shown beside its name. */
    public ColorStyle getValueText() {
        // Uses the Number text style.
        return getNumberColor();
    }

    /** @return the colour of what does not act yet, such as a control that has not caught its value. */
    public ColorStyle getInactive() {
        return getColor("Inactive");
    }

    public ColorStyle getPanelColor() {
        return getColor("Panel body");
    }

    public ColorStyle getTrackColor() {
        return getColor("Track");
    }

    public ColorStyle getSceneColor() {
        return getColor("Scene");
    }

    public ColorStyle getSceneColorDisabled() {
        return getColor("Scene (disabled)");
    }

    public ColorStyle getToggleColor() {
        return getColor("Toggle");
    }

    public ColorStyle getRadioColor() {
        return getColor("Radio");
    }

    public ColorStyle getPressedColor() {
        return getColor("Pressed");
    }

    /** @return the colour of what the pointer is over. */
    public ColorStyle hoverStyle() {
        return getColor("Hover");
    }

    /** @return the colour of what has the focus: the selection's. */
    public ColorStyle focusStyle() {
        return getSelectionColor();
    }

    /** @return the colour of labels: the text's. */
    public ColorStyle getLook() {
        return getTextColor();
    }

    /** @return the colour at the top of a toolbar's gradient. */
    public ColorStyleRef getTopColor() {
        // The reference wraps the style found at call time, so a missing name wraps TRANSPARENT.
        return ColorStyleRef.of(getColor("Toolbar top"));
    }

    /** @return the colour at the bottom of a toolbar's gradient. */
    public ColorStyleRef getBottomColor() {
        return ColorStyleRef.of(getColor("Toolbar bottom"));
    }

    /** @return the colour behind a framed group of controls. */
    public ColorStyleRef getFrameColor() {
        return ColorStyleRef.of(getColor("Frame"));
    }

    /** @return the background of panels. */
    public ColorStyle getBackground() {
        return getColor("Panel body");
    }

    /** @return the colour of the lines between panels. */
    public ColorStyle getSeparator() {
        return getColor("Panel border");
    }

    public ColorStyleRef getLabelColor() {
        return ColorStyleRef.of(getTextColor());
    }

    /** @return the colour of headers: the top of a toolbar's. */
    public ColorStyle getHeaderColor() {
        // The same style as getTopColor, returned without the reference wrapper.
        return getColor("Toolbar top");
    }

    public ColorStyleRef getIconColor() {
        return ColorStyleRef.of(getIcon());
    }

    /** @return the colour that items are drawn in: that of the selection. */
    public ColorStyleRef getPrimaryColor() {
        return ColorStyleRef.of(getColor("Selection"));
    }

    /** @return the colour that marks what stands out, such as a tempo that is followed. */
    public ColorStyleRef getAccentColor() {
        return ColorStyleRef.of(getColor("Accent"));
    }

    public ColorStyleRef getSecondaryText() {
        return ColorStyleRef.of(getColor("Secondary text"));
    }

    /** @return the colour of the mark of a program that runs as a demo. */
    public ColorStyleRef getDemo() {
        return ColorStyleRef.of(getColor("Demo"));
    }

    /** @return the colour of the mark of a limited edition. */
    public ColorStyleRef getLimitedEdition() {
        return ColorStyleRef.of(getColor("Limited edition"));
    }

    /** @return the colour of a meter's level below the warning range. */
    public ColorStyle getMeterNormalColor() {
        return getColor("Meter");
    }

    public ColorStyle getMeterWarnColor() {
        return getColor("Meter warning");
    }

    public ColorStyle getMeterMaxColor() {
        return getColor("Meter maximum");
    }

    /** @return the width of the border of a toggle button. */
    public int getToggleWidth() {
        // Toggles and radios read the same border width, so they never differ.
        return metrics.getBorderWidth();
    }

    /** @return the width of the border of a radio button. */
    public int getRadioWidth() {
        return metrics.getBorderWidth();
    }

    public ColorStyle getBorderColor() {
        return getColor("Border");
    }

    /** @return a reference to the text colour, for labels. */
    public ColorStyle getLabelStyle() {
        // Returns a ColorStyleRef under a ColorStyle return type, so a ColorStyleRef is a
        // ColorStyle.
        return ColorStyleRef.of(getTextColor());
    }

    /** @return the colour of the background of panels. */
    public ColorStyle getPanelBackground() {
        // Uses the same Panel body style as getPanelColor.
        return getPanelColor();
    }
}
