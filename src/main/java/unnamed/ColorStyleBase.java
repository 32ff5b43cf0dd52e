/*
 * Holds the settings of a colour style: its name, its mode, its own colour, a base style, and
 * offsets for lightness, saturation and alpha. Subclasses set these through configure, link a base
 * with setColorRef or the protected field, and then call finish. isValid checks that all of this
 * happened. The concrete colour comes from the abstract resolveColor(Widget), and the other
 * resolve methods wrap its result as a Colour, a Color or a Paint.
 */
package unnamed;

/**
 * The settings of a {@link ColorStyle}: its name, its mode, its own colour, the style that it
 * derives from, and what it adds to the lightness, saturation and alpha of the colour that it
 * derives.
 */
public abstract class ColorStyleBase extends com.drarovan.ramona.core.ObjectRef implements PaletteEntry, LayoutStyle {
    private String name;
    private ColorMode mode;
    private ColorValue absoluteColor;
    private float lightness;
    private float saturation;
    private float alpha;
    /**
     * Set by finish and never cleared in this class.
     */
    private boolean finished;

    /**
     * The style whose colour a {@link ColorMode#RELATIVE_TO_COLOR} style adjusts.
     */
    protected ColorStyle baseColor;

    protected ColorStyleBase() {
    }

    /** @return a style of the name that gives the colour wherever it is used. */
    public static ColorStyle create(final String name, final RgbColor color) {
        // The RgbColor is wrapped as a ColorValue and handed to ColorStyle.createAbsolute.
        return ColorStyle.createAbsolute(name, ColorValue.of(color));
    }

    /**
     * Sets everything except the name and the base style, which come from setName and setColorRef.
     */
    protected void configure(final ColorMode mode, final ColorValue color, final float lightness,
                             final float saturation, final float alpha) {
        this.mode = mode;
        this.absoluteColor = color;
        this.lightness = lightness;
        this.saturation = saturation;
        this.alpha = alpha;
    }

    /**
     * Ends the making of the style, once its settings are made.
     */
    protected void finish() {
        // isValid stays false until this runs, whatever else has been set.
        finished = true;
    }

    /**
     * @return whether the style is made and has what its mode reads.
     */
    public boolean isValid() {
        // The own colour must be non-null in every mode; only RELATIVE_TO_COLOR also needs a base
        // style.
        return finished && name != null && mode != null && absoluteColor != null
                && (mode != ColorMode.RELATIVE_TO_COLOR || baseColor != null);
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public ColorMode getMode() {
        return mode;
    }

    public void setMode(final ColorMode mode) {
        this.mode = mode;
    }

    public ColorValue getAbsoluteColor() {
        return absoluteColor;
    }

    /** @return the style's own colour, as red, green and blue. */
    public RgbColor getColor() {
        // Calls getValue on the own colour, so a style with no absolute colour throws here.
        return RgbColor.of(absoluteColor.getValue());
    }

    public ColorStyle getBaseColor() {
        return baseColor;
    }

    public void setColorRef(final ColorStyle style) {
        baseColor = style;
    }

    public float getLightness() {
        return lightness;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getAlpha() {
        return alpha;
    }

    /** The style is now held in the attribute of the owner; styles are shared, so nothing changes. */
    public void setOwner(final Object attribute, final Object owner) {
    }

    public void setParent(final ParentRef attribute, final com.drarovan.ramona.core.ObjectRef owner) {
        // Delegates to setOwner, which does nothing, so attaching the style to a parent leaves it
        // unchanged.
        setOwner(attribute, owner);
    }

    /** @return the colour of the style for the widget, as a widget's colour value. */
    public ColourValue resolveColour(final Widget widget) {
        // Wraps the Color from resolveColor in a new Colour each call, so two calls give equal but
        // separate objects.
        return new Colour(resolveColor(widget).getValue());
    }

    /**
     * @return the colour that the style gives in the widget.
     */
    @Override
    public abstract ColorValue resolveColor(Widget widget);

    /**
     * @return the colour that the style gives in the widget, to draw with.
     */
    public Color resolve(final Widget widget) {
        // Unwraps the ColorValue that the subclass returns.
        return resolveColor(widget).getValue();
    }

    /**
     * @return the colour that the style gives in the element, as the paint it draws with.
     */
    public Paint resolveColor(final BaseElement element) {
        // Because resolve takes a Widget, the element is used as a Widget here; the colour is then
        // wrapped with Paint.of.
        return Paint.of(resolve(element));
    }
}
