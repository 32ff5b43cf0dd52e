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
        return (int) Math.round(value);
    }
}
