/*
 * An immutable holder for the curve that gives an item's stretch rate over time.
 */
package unnamed;

/**
 * How an item's time is stretched: the rate at each time.
 */
public class StretchInfo {
    private final Curve stretchCurve;

    public StretchInfo(final Curve stretchCurve) {
        this.stretchCurve = stretchCurve;
    }

    public Curve getStretchCurve() {
        return stretchCurve;
    }
}
