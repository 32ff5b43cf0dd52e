/*
 * Exposes the range, an observable mean, and a settable spread and chaos that a distribution
 * editor reads and writes.
 */
package unnamed;

/**
 * A value whose random spread an editor sets: its range, the mean, the spread (a factor, 0 to 2)
 * and the chaos (a width of the range).
 */
public interface DistributionTarget {
    HostConfig range();

    ObservableValue<Double> meanProperty();

    double getSpread();

    void setSpread(double spread);

    double getChaos();

    void setChaos(double chaos);
}
