/*
 * Keeps the one orientation flag given at construction and reports it through isHorizontal.
 */
package unnamed;

/**
 * How a timeline lays out its items: along x or y (whether rows wrap is not kept).
 */
public class TimelineLayout {
    private final boolean horizontal;

    public TimelineLayout(final boolean horizontal, final boolean wrapping) {
        this.horizontal = horizontal;
    }

    public boolean isHorizontal() {
        return horizontal;
    }
}
