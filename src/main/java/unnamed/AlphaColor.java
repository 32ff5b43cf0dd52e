/*
 * Takes the red, green and blue of another colour and pairs them with a new opacity.
 */
package unnamed;

/**
 * A colour at an opacity.
 */
public class AlphaColor extends Color {
    /** @param alpha the opacity, from 0 (clear) to 1 */
    public AlphaColor(final Color color, final double alpha) {
        super(color.getRed(), color.getGreen(), color.getBlue(), (float) alpha);
    }
}
