/*
 * A Color whose colour operations return Paint. Each colour that Color derives is wrapped again
 * through of, which returns a Paint as it is and copies the four channels of any other colour.
 * Among the constants, SHADOW is the same object as BLACK.
 */
package unnamed;

/**
 * A colour as the widgets paint with it.
 */
public class Paint extends Color {
    public static final Paint BLACK = new Paint(0f, 0f, 0f, 1f);
    /** What is drawn over a widget's content, such as a dial's arc. */
    public static final Paint FOREGROUND = new Paint(1f, 1f, 1f, 1f);
    /** What a shadow is drawn with. */
    public static final Paint SHADOW = BLACK;

    public Paint(final float red, final float green, final float blue, final float alpha) {
        super(red, green, blue, alpha);
    }

    /**
     * @param hue in degrees.
     * @return the opaque paint of the hue, saturation and brightness (0..1).
     */
    public static Paint fromHsb(final float hue, final float saturation, final float brightness) {
        // Hue, saturation and brightness go to Color.fromHsv. Any alpha it returns is dropped and
        // replaced by 1, so the result is opaque.
        final Color c = Color.fromHsv(hue, saturation, brightness);
        return new Paint(c.getRed(), c.getGreen(), c.getBlue(), 1f);
    }

    /** @return the opacity, 0 for fully transparent to 1 for opaque. */
    public float getOpacity() {
        return getAlpha();
    }

    /** Whether painting with it leaves everything as it is. */
    public boolean isEmpty() {
        return isTransparent();
    }

    /** @return the paint with its opacity multiplied by the factor. */
    public Paint scale(final float factor) {
        // An opacity of 0.8 and a factor of 0.5 give an opacity of 0.4, and the red, green and
        // blue channels stay as they are.
        return withAlpha(getAlpha() * factor);
    }

    /**
     * @return the paint shifted in hue (degrees), saturation and brightness, as
     * {@link Color#adjust}; a positive brightness lightens it.
     */
    public Paint shade(final float hueShift, final float saturationShift, final float brightnessShift) {
        // Color.adjust's result is wrapped again, so callers keep a Paint.
        return of(adjust(hueShift, saturationShift, brightnessShift));
    }

    /** @return the paint shifted as {@link #shade}, by whole degrees of hue. */
    public Paint tint(final int hueShift, final int saturationShift, final float brightnessShift) {
        return of(adjusted(hueShift, saturationShift, brightnessShift));
    }

    /** @return the paint mixed with the other one: 0 keeps this paint, 1 gives the other. */
    public Paint derive(final Paint other, final float amount) {
        return of(mix(other, amount));
    }

    /** @see #scale(float) */
    public Paint derive(final float opacity) {
        return scale(opacity);
    }

    @Override
    public Paint shift(final float hueShift, final float saturationShift, final float brightnessShift) {
        return of(super.shift(hueShift, saturationShift, brightnessShift));
    }

    /** @return how strong a shadow under the paint is: its brightness. */
    public float getShade() {
        return getBrightness();
    }

    /** @return the colour as a paint. */
    public static Paint of(final Color color) {
        // A Paint comes back as the same object, not a copy; any other colour is rebuilt from its
        // red, green, blue and alpha.
        return color instanceof Paint paint ? paint
                : new Paint(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    @Override
    public Paint withAlpha(final float newAlpha) {
        // Overridden so that withAlpha, and scale and derive through it, give a Paint instead of a
        // plain Color.
        return new Paint(getRed(), getGreen(), getBlue(), newAlpha);
    }
}
