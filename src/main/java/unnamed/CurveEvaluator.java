/*
 * Maps a walk's start plus distance to a time on the clip's curve, folding it into [0, length)
 * when wrapping.
 */
package unnamed;

/**
 * Finds the times on a clip's curve that the times of a timeline fall on; a looping clip's curve
 * starts again after its length.
 */
public class CurveEvaluator {
    private final ClipCurve curve;

    public CurveEvaluator(final ClipCurve curve) {
        this.curve = curve;
    }

    /**
     * @param start the time of the curve at which the walk started
     * @param position how far the walk has come since
     * @param wrap whether the curve starts again after its length
     * @return the time on the curve
     */
    public double evaluate(final double start, final double position, final boolean wrap) {
        // Without wrapping, the time is just start plus position and may fall outside the curve.
        final double time = start + position;
        if (!wrap) {
            return time;
        }
        final double length = curve.getLength();
        // A floor-based modulo, so the result stays in [0, length) even for negative times.
        // Example: length 4 and time 8 give 0, and time −1 gives −1 − (−1)·4 = 3.
        return time - Math.floor(time / length) * length;
    }

    /** @return the curve's first point, or null for a curve without points. */
    public CurvePoint getFirstPoint() {
        // Reads the curve's point list twice; an empty list gives null.
        return curve.getPoints().isEmpty() ? null : curve.getPoints().get(0);
    }

    public ClipCurve getCurve() {
        return curve;
    }
}
