/*
 * A non-instantiable holder of one static conversion, and that conversion is the identity: the
 * result is exactly the input double.
 */
package unnamed;

/**
 * Turns a time on the timeline into the time that a curve point holds.
 */
final class TimeConverter {
    private TimeConverter() {
    }

    /**
     * Points hold their times in the timeline's unit (a segmenter adds the span of two points'
     * times to a position), so a time passes unchanged.
     */
    static double toInternal(final double time) {
        return time;
    }
}
