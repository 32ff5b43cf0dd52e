/*
 * An opaque colour: every constructor and conversion forces alpha to 1, and blend turns the
 * parent's blended result back into an RgbColor.
 */
package unnamed;

/**
 * An opaque colour given by red, green and blue, as a theme derives its colours from one another.
 */
public class RgbColor extends Color {
    public static final RgbColor BLACK = new RgbColor(0f, 0f, 0f);
    public static final RgbColor WHITE = new RgbColor(1f, 1f, 1f);

    public RgbColor(final float red, final float green, final float blue) {
        super(red, green, blue, 1f);
    }

    /** @return the colour's red, green and blue. */
    public static RgbColor of(final Color color) {
        // Alpha is dropped: a colour with alpha 0.4 comes back with the same red, green and blue
        // and an alpha of 1.
        return new RgbColor(color.getRed(), color.getGreen(), color.getBlue());
    }

    /** @return this colour moved towards the other by the amount, 0 to 1. */
    public RgbColor blend(final RgbColor other, final float amount) {
        return of(super.blend(other, amount));
    }
}
