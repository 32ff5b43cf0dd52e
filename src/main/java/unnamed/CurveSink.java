/*
 * Receives a walk over a clip's curve in pieces, in order: the held first point, whole lines or
 * parts of lines between points, the held last point, then one call that ends the walk. An
 * implementation gets the points, times and positions it needs to draw or sample each piece.
 */
package unnamed;

/**
 * Takes the parts of a curve, as a walk along a clip's curve passes them: the point before the
 * first segment, the segments and whole lines between two points, the point after the last one.
 */
public interface CurveSink {
    /** The first point, held from {@code range} to {@code position}. */
    void beforeSegment(CurvePoint point, double range, double position);

    /** The whole line from {@code start} to {@code end}, placed at {@code position}. */
    void completeLine(CurvePoint start, CurvePoint end, double position);

    /** The part from time {@code t0} to {@code t1} of the line from {@code start} to {@code end}. */
    void segment(CurvePoint start, CurvePoint end, double t0, double t1, double position);

    /** The last point, held from {@code position} to {@code range}. */
    void afterSegment(CurvePoint point, double position, double range);

    /** Ends the walk. */
    void finish();

    /** Ends the walk before its end, as when its event is no longer walked. */
    default void close() {
        // Ending early is handled exactly like a normal end, unless an implementation overrides
        // this.
        finish();
    }
}
