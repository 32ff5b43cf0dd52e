/*
 * An event that records a source parameter and from and to positions as longs, which the getters
 * return unchanged.
 */
package unnamed;

/**
 * An event of a {@link ParameterBase3}: the range from one position to another changed.
 */
public class RangeEvent extends ValueEvent {
    private final long from;
    private final long to;

    public RangeEvent(final ParameterBase3 source, final long from, final long to) {
        super(source);
        this.from = from;
        this.to = to;
    }

    public long getFrom() {
        return from;
    }

    public long getTo() {
        return to;
    }
}
