package unnamed;

/**
 * Receives the points of a curve in order, e.g. from a {@link CurveSegmenter}.
 */
public interface CurveTarget {
    /** @return the domain of the curve's values. */
    CurveDomain getDomain();

    /**
     * @param point the next point, at its time
     * @param replaceLast whether the point takes the place of the last one written
     */
    void write(CurvePoint point, boolean replaceLast);

    /** Called after the last point. */
    void finish();
}
