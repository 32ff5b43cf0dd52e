package com.drarovan.flt.widget.core.timeline;

/**
 * Pixel arithmetic of the timelines.
 */
public final class TimelineMath {

    private TimelineMath() {
    }

    /**
     * @return the centre of the pixel that holds {@code position}, where a 1 px line is sharp.
     */
    public static double snap(final double position) {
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
        return Math.ceil(x);
    }

    /**
     * @return the centre of the pixel right of the pixel edge nearest to {@code x}.
     */
    public static double alignToPixel(final double x) {
        return Math.round(x) + 0.5;
    }

    /**
     * @return the pixel edge nearest to {@code x}.
     */
    public static double snapToPixel(final double x) {
        return Math.round(x);
    }

    /**
     * @return the whole pixel nearest to {@code x}.
     */
    public static int roundToPixel(final double x) {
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
        return (end - value) * height * zoom / (end - start);
    }

    /**
     * The inverse of {@link #pixelToValue(double, int, double, double, double)}.
     *
     * @return the value at {@code y}.
     */
    public static double valueToPixel(final float y, final int height, final double start, final double end,
                                      final double zoom) {
        return end - y * (end - start) / (height * zoom);
    }
}
