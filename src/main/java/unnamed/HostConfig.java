package unnamed;

/**
 * The range of values that the host gives an axis or a parameter.
 */
public class HostConfig {
    private final double minimum;
    private final double maximum;

    public HostConfig(final double minimum, final double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public double minimum() {
        return minimum;
    }

    public double maximum() {
        return maximum;
    }
}
