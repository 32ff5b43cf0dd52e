/*
 * A strategy that turns a whole-number gap and a scale into a pixel length.
 */
package unnamed;

/**
 * Turns a layout's gap and scale into pixels, where the plain product does not do.
 */
public interface GapCalculator {
    long computeGap(int gap, float scale);
}
