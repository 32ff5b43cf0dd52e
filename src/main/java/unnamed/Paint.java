package unnamed;

/**
 * A colour as the widgets paint with it.
 */
public class Paint extends Color {
    public static final Paint BLACK = new Paint(0f, 0f, 0f, 1f);

    public Paint(final float red, final float green, final float blue, final float alpha) {
        super(red, green, blue, alpha);
    }

    /**
     * @param hue in degrees.
     * @return the opaque paint of the hue, saturation and brightness (0..1).
     */
    public static Paint fromHsb(final float hue, final float saturation, final float brightness) {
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
        return withAlpha(getAlpha() * factor);
    }

    @Override
    public Paint withAlpha(final float newAlpha) {
        return new Paint(getRed(), getGreen(), getBlue(), newAlpha);
    }
}
