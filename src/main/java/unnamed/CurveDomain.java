/*
 * An identity domain: each event id is its value, values round back to ids, and one instance
 * serves every channel.
 */
package unnamed;

/**
 * The domain of the values of an automation curve. The ids of its events are its values.
 */
public class CurveDomain implements CurveDomainImpl {
    @Override
    public double valueForId(final int id) {
        return id;
    }

    @Override
    public int idForValue(final double value) {
        // Math.round rounds half up (2.5 → 3, −2.5 → −2) to a long; the int cast keeps the low 32
        // bits, so values past the int range wrap.
        return (int) Math.round(value);
    }

    /**
     * @param d the point's third coordinate, which a point of a straight curve does not keep
     * @return a point of the curve at the time, with the value
     */
    public CurvePoint createPoint(final double time, final double value, final double d) {
        // d is not used.
        return new CurvePoint(time, value);
    }

    /** @return the domain of the curve on the channel: the one domain, on every channel. */
    public CurveDomain forChannel(final Channel channel) {
        // Returns this same domain for every channel.
        return this;
    }
}
