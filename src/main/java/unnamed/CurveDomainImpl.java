/*
 * Converts between integer event ids and curve values in both directions.
 */
package unnamed;

/**
 * Turns the ids of the events of a curve, as a time signature's, into the curve's values and back.
 */
public interface CurveDomainImpl {
    double valueForId(int id);

    int idForValue(double value);
}
