/*
 * A mutable time position; PointElementView writes a new time into it when its handle is edited.
 */
package unnamed;

/**
 * An element of a clip's timeline that lies at one time.
 */
public class PointElement implements DocumentElement, TimedElement {
    private double time;

    public PointElement(final double time) {
        this.time = time;
    }

    @Override
    public double getTime() {
        return time;
    }

    public void setTime(final double time) {
        this.time = time;
    }
}
