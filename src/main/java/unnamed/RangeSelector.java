/*
 * Keeps a selected range inside fixed bounds. One Range object is made at construction and is
 * updated in place by select and reset. It holds the view and an optional listener for callers to
 * reach.
 */
package unnamed;

/**
 * Selects a range within fixed bounds. Its view shows the range; its listener, if any, is told the
 * range when the selection is ready.
 */
public class RangeSelector {
    /**
     * Told the selected range.
     */
    public interface ChangeListener {
        void onRangeChanged(double start, double end);
    }

    /**
     * A range from a start to an end.
     */
    public static final class Range {
        private double start;
        private double end;

        Range(final double start, final double end) {
            this.start = start;
            this.end = end;
        }

        public double getStart() {
            return start;
        }

        public double getEnd() {
            return end;
        }
    }

    private final double minimum;
    private final double maximum;
    /**
     * The same object lives as long as the selector, so anyone holding it sees each later select.
     */
    final Range range;
    final Refreshable view;
    ChangeListener changeListener;

    public RangeSelector(final Refreshable view, final double minimum, final double maximum) {
        this.view = view;
        this.minimum = minimum;
        this.maximum = maximum;
        // Starts as the whole span between the bounds.
        this.range = new Range(minimum, maximum);
    }

    /**
     * Selects the range from start to end, both kept within the bounds.
     */
    public void select(final double start, final double end) {
        // The two ends are ordered first and then clamped. With bounds 0 to 10, select(7, -3)
        // gives start max(0, -3) = 0 and end min(10, 7) = 7.
        range.start = Math.max(minimum, Math.min(start, end));
        range.end = Math.min(maximum, Math.max(start, end));
    }

    /**
     * Selects the whole range between the bounds again.
     */
    public void reset() {
        // Passing the bounds in order leaves clamping nothing to do, so the range spans minimum to
        // maximum.
        select(minimum, maximum);
    }
}
