/*
 * Holds start and length as two ObservableValue objects, handed out by start() and length(). The
 * end is not stored but summed on each call, so start 4 and length 2.5 give 6.5.
 */
package unnamed;

/**
 * A range of a timeline, in beats: where it starts and how long it is.
 */
public class TimeRange {
    private final ObservableValue<Double> start;
    private final ObservableValue<Double> length;

    public TimeRange(final double start, final double length) {
        this.start = new ObservableValue<>(start);
        this.length = new ObservableValue<>(length);
    }

    public ObservableValue<Double> start() {
        return start;
    }

    public ObservableValue<Double> length() {
        return length;
    }

    public double getStart() {
        return start.get();
    }

    /** @return where the range ends: its start plus its length */
    public double getEnd() {
        return start.get() + length.get();
    }
}
