/*
 * Holds a warp rate fixed at construction, with no range check.
 */
package unnamed;

/**
 * How a warped clip's time runs against the song's: the clip's time is the song's times the rate.
 */
public class WarpMap {
    private final double rate;

    public WarpMap(final double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return rate;
    }
}
