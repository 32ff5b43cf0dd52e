/*
 * A linear ramp across two times and values; it is a handle, not a clip, and its value is the end
 * value.
 */
package unnamed;

/**
 * A straight ramp from one value to another between two local times.
 */
public class EnvelopeHandle implements TimelineItem, BreakpointHandle {
    private final double start;
    private final double end;
    private final double fromValue;
    private final double toValue;

    public EnvelopeHandle(final double start, final double end, final double fromValue, final double toValue) {
        this.start = start;
        this.end = end;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    @Override
    public boolean isHandle() {
        return true;
    }

    @Override
    public boolean isClip() {
        return false;
    }

    @Override
    public double getEnd() {
        return end;
    }

    @Override
    public double getLength() {
        // Both are end minus start: start 2, end 6 gives 4.
        return end - start;
    }

    @Override
    public double getDelta() {
        return end - start;
    }

    /**
     * Before the ramp the value is its first one, after it its last one.
     */
    @Override
    public double getValueAt(final double time) {
        // Zero length would divide by zero, so the end value is returned at once.
        if (end == start) {
            return toValue;
        }
        // Clamping holds times outside the ramp at its ends: start 2, end 6, values 0 to 1, time 3
        // gives t 0.25 and value 0.25; time 8 gives 1.
        final double t = Math.max(0, Math.min(1, (time - start) / (end - start)));
        return fromValue + (toValue - fromValue) * t;
    }

    @Override
    public double getBipolarValueAt(final double time) {
        // Maps -1..1 onto 0..1: value 0 gives 0.5.
        return (getValueAt(time) + 1) / 2;
    }

    @Override
    public double getPosition() {
        return start;
    }

    /**
     * @return the value at the end of the ramp.
     */
    @Override
    public double getValue() {
        return toValue;
    }

    /**
     * @return null: nothing is attached to a handle.
     */
    @Override
    public <T> T getAttachment(final Class<T> type) {
        return null;
    }
}
