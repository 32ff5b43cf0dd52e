/*
 * Listener list that carries optional numeric bounds fixed at construction.
 */
package unnamed;

/**
 * A value that may lie between a lower and an upper bound (null for none), and tells its
 * listeners of its changes.
 */
public class BoundedValue extends ListenerList {
    /**
     * A null min or max means there is no bound on that side.
     */
    private final Double min;
    private final Double max;

    public BoundedValue(final Double min, final Double max) {
        this.min = min;
        this.max = max;
    }
}
