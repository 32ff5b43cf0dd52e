/*
 * A colour with alpha that keeps its own type through conversions: of reuses an RgbaColor or
 * copies any other colour, and shift wraps the parent's result the same way.
 */
package unnamed;

/**
 * A colour with alpha as views paint it.
 */
public class RgbaColor extends Color {
    public static final RgbaColor CLEAR = new RgbaColor(0f, 0f, 0f, 0f);
    /** What marks a view under the pointer. */
    public static final RgbaColor HIGHLIGHT = new RgbaColor(1f, 1f, 1f, 1f);

    public RgbaColor(final float red, final float green, final float blue) {
        this(red, green, blue, 1f);
    }

    public RgbaColor(final float red, final float green, final float blue, final float alpha) {
        super(red, green, blue, alpha);
    }

    static RgbaColor of(final Color color) {
        // An RgbaColor is returned as it is, not copied; other colours keep all four channels.
        return color instanceof RgbaColor rgba ? rgba
                : new RgbaColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    /**
     * @param amount the part of the alpha that is kept: 0.3 leaves 30 %.
     */
    public RgbaColor fade(final float amount) {
        // Only alpha changes: an alpha of 0.8 faded by 0.5 becomes 0.4.
        return new RgbaColor(getRed(), getGreen(), getBlue(), getAlpha() * amount);
    }

    @Override
    public RgbaColor shift(final float hueShift, final float saturationShift, final float brightnessShift) {
        return of(super.shift(hueShift, saturationShift, brightnessShift));
    }
}
