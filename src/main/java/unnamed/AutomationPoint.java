package unnamed;

/**
 * A point of an automation curve.
 */
public abstract class AutomationPoint {
    /** @return a new point with this point's time and value, linked to nothing. */
    public abstract CurvePoint copy();
}
