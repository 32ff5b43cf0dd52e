/*
 * A changeable time span kept as a start and a length. getEnd adds the two, so setting the time
 * alone moves the end while the length stays the same.
 */
package unnamed;

/**
 * An element of a clip's timeline that spans a length of time from its start.
 */
public class RangeElement implements DocumentElement, TimedElement {
    private double time;
    private double length;

    public RangeElement(final double time, final double length) {
        this.time = time;
        this.length = length;
    }

    @Override
    public double getTime() {
        return time;
    }

    public void setTime(final double time) {
        this.time = time;
    }

    public void setLength(final double length) {
        this.length = length;
    }

    public double getEnd() {
        return time + length;
    }
}
