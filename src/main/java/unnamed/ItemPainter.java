/*
 * Implementers draw a timeline item in layers: paintBelow and paintAbove at a position with a
 * paint context, and renderItem for the item itself within a visible time window.
 */
package unnamed;

/**
 * Paints the items of a timeline, with what lies below and above them.
 */
public interface ItemPainter {
    /**
     * Takes an x, y position rather than a time.
     */
    void paintBelow(double x, double y, PaintContext context);

    void paintAbove(double x, double y, PaintContext context);

    /**
     * Paints an item that lies at time {@code time}, where the times from {@code visibleStart}
     * to {@code visibleEnd} are visible.
     */
    void renderItem(LineRenderer item, double time, double visibleStart, double visibleEnd, boolean focused);
}
