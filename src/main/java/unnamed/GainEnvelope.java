/*
 * Pairs a point curve with a fixed time offset and uses the offset to convert times between clip
 * and curve.
 */
package unnamed;

/**
 * The gain automation of a lane: a curve of gains (0..1) over the lane's time, which starts
 * offset after the clip's time.
 */
public class GainEnvelope {
    private final PointEnvelope curve;
    private final double offset;

    public GainEnvelope(final PointEnvelope curve, final double offset) {
        this.curve = curve;
        this.offset = offset;
    }

    public int size() {
        return curve.size();
    }

    /** @return the curve's time of a clip time, or with inverse the clip time of a curve time. */
    public double mapTime(final double time, final boolean inverse) {
        // Offset 2 maps clip time 5 to curve time 3, and the inverse maps curve time 3 back to
        // clip time 5.
        return inverse ? time + offset : time - offset;
    }

    public PointEnvelope getCurve() {
        return curve;
    }
}
