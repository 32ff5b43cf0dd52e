package unnamed;

/**
 * A handle of an envelope: a ramp that ends at a time, in times local to its item.
 */
public interface BreakpointHandle {
    /** @return where the ramp ends. */
    double getEnd();

    /** @return how long the ramp is. */
    double getLength();

    /** @return the signed extent of the ramp from local time 0. */
    double getDelta();

    /** @return the value, 0 to 1, at a local time. */
    double getValueAt(double time);

    /** @return the value at a local time of a ramp between -1 and 1, mapped to 0 to 1. */
    double getBipolarValueAt(double time);
}
