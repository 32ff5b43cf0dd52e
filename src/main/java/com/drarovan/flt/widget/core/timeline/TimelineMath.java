/*
 * Stateless static helpers, closed by a private constructor, that snap coordinates to pixel edges
 * or centres and map times to x and values to y and back. Drawing code combines them: timeToX
 * places a time, and a snap helper then aligns the result so that lines land on whole pixels.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * Pixel arithmetic of the timelines.
 */
public final class TimelineMath {
    /** The grid divisions and types that the quantize panel offers first. */
    public static final unnamed.GridDivision DIVISION_PRIMARY = unnamed.GridDivision.SIXTEENTH;
    public static final unnamed.GridDivision DIVISION_SECONDARY = unnamed.GridDivision.EIGHTH;
    public static final unnamed.GridType TYPE_PRIMARY = unnamed.GridType.STRAIGHT;
    public static final unnamed.GridType TYPE_SECONDARY = unnamed.GridType.TRIPLET;

    private TimelineMath() {
    }

    /**
     * @return the centre of the pixel that holds {@code position}, where a 1 px line is sharp.
     */
    public static double snap(final double position) {
        // Floors first: 3.7 gives 3.5 and -0.2 gives -0.5.
        return Math.floor(position) + 0.5;
    }

    /**
     * @return the left edge of the pixel that holds {@code x}.
     */
    public static double snapLeft(final double x) {
        return Math.floor(x);
    }

    /**
     * @return the right edge of the pixel that holds {@code x}.
     */
    public static double snapRight(final double x) {
        // For 3.2, snapLeft gives 3 and this gives 4; a whole 3.0 stays 3 in both.
        return Math.ceil(x);
    }

    /**
     * @return the centre of the pixel right of the pixel edge nearest to {@code x}.
     */
    public static double alignToPixel(final double x) {
        // Math.round rounds halves up: 2.5 gives 3.5 and -2.5 gives -1.5.
        return Math.round(x) + 0.5;
    }

    /**
     * @return the pixel edge nearest to {@code x}.
     */
    public static double snapToPixel(final double x) {
        return Math.round(x);
    }

    /**
     * @return the value, but not below 0.
     */
    public static double clamp(final double value) {
        // A NaN value comes back from Math.max as NaN.
        return Math.max(0, value);
    }

    /**
     * @return the x of a time on a timeline that starts at {@code start}, {@code zoom} points a
     *         beat, scrolled by {@code scroll} pixels, {@code scale} pixels a point.
     */
    public static double timeToX(final double time, final double start, final double zoom, final double scroll,
                                 final double scale) {
        // With start 4, zoom 10, scale 2 and scroll 30, time 6 gives 2 * 10 * 2 - 30 = 10.
        return (time - start) * zoom * scale - scroll;
    }

    /**
     * @return the whole pixel nearest to {@code x}.
     */
    public static int roundToPixel(final double x) {
        // Math.round gives a long; past the int range, the int cast keeps only its low 32 bits.
        return (int) Math.round(x);
    }

    /**
     * @return the pixel edge nearest to {@code y}, as a float.
     */
    public static float quantize(final double y) {
        return (float) snapToPixel(y);
    }

    /**
     * The value axis: the values from {@code start} to {@code end} span {@code height * zoom}
     * pixels, {@code end} at y 0 and smaller values further down.
     *
     * @return the y of {@code value}.
     */
    public static double pixelToValue(final double value, final int height, final double start, final double end,
                                      final double zoom) {
        // Needs start != end and a non-zero height and zoom. With start 0, end 1, height 100 and
        // zoom 1, value 0.25 gives 0.75 * 100 = 75.
        return (end - value) * height * zoom / (end - start);
    }

    /**
     * @return the y of a value from 0 to 1 in a height: 0 at the bottom, or at the top if flipped.
     */
    public static double valueToY(final long height, final double value, final boolean flipped) {
        // With height 100 and value 0.25, the result is 75 unflipped and 25 flipped.
        return flipped ? value * height : (1 - value) * height;
    }

    /**
     * The inverse of {@link #pixelToValue(double, int, double, double, double)}.
     *
     * @return the value at {@code y}.
     */
    public static double valueToPixel(final float y, final int height, final double start, final double end,
                                      final double zoom) {
        // Uses the same axis as pixelToValue: y 75 gives 1 - 75 * 1 / 100 = 0.25.
        return end - y * (end - start) / (height * zoom);
    }
}
