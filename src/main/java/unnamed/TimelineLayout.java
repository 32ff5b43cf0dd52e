package unnamed;

/**
 * How a timeline lays out its items: along x or y, and whether rows wrap.
 */
public class TimelineLayout {
    private final boolean horizontal;
    private final boolean wrapping;

    public TimelineLayout(final boolean horizontal, final boolean wrapping) {
        this.horizontal = horizontal;
        this.wrapping = wrapping;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public boolean isWrapping() {
        return wrapping;
    }
}
