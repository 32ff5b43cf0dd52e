/*
 * Holds one horizontal scroll offset in pixels, starting at 0.0, with no bounds and no change
 * notification.
 */
package unnamed;

/**
 * Where a view of a timeline is scrolled to: how many pixels of the timeline lie left of it.
 */
public class ViewportState {
    private double scrollOffset;

    public double getScrollOffset() {
        return scrollOffset;
    }

    public void setScrollOffset(final double scrollOffset) {
        this.scrollOffset = scrollOffset;
    }
}
