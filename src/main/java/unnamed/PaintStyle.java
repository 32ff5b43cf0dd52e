/*
 * A Color built by copying all four channels of another colour, with one shared constant for a
 * step view's midline.
 */
package unnamed;

/**
 * A colour that a device's view draws in.
 */
public class PaintStyle extends Color {
    /** The thin line through the middle of a step view: grey, half covering. */
    public static final PaintStyle MIDLINE = new PaintStyle(Color.GRAY.withAlpha(0.5f));

    public PaintStyle(final Color color) {
        super(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }
}
