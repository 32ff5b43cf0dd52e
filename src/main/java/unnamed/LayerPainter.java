/*
 * Declares the callbacks that a lane painter receives. paintItems paints a whole lane with its
 * view bounds, channel and state flags; paintItem paints a single item; drawSegment draws one
 * segment with its style, box and flags; onViewportChanged reports a new viewport; and reset
 * clears the painter's state. Implementations decide how these are used; the interface keeps no
 * state. For paintItems, an item at time t with offset 2 lands at t + 2, and the window runs from
 * 2 + viewStart to 2 + viewStart + length.
 */
package unnamed;

/**
 * Paints the items of a lane as a layer over a clip: a pass begins with
 * {@link #beginLayout}, paints each item and ends with {@link #endLayout}.
 */
public interface LayerPainter {
    /**
     * Paints the lane's items that lie {@code offset} after their positions, within the times
     * from {@code offset + viewStart} over {@code length}.
     */
    void paintItems(Lane lane, FadeParams fades, ClipInfo clip, double offset, double length, double viewStart,
                    double viewEnd, double width, double height, int channel, boolean edgeMode, boolean mirror,
                    boolean aspectMode, boolean selected, boolean resizing, boolean focused);

    /** Paints one item at {@code time}, in a pass from {@code start} to {@code end}. */
    void paintItem(TimelineItem item, Lane lane, FadeParams fades, ClipInfo clip, double time, int channel,
                   double start, double end);

    void beginLayout(double start, double end, LaneItems items);

    void endLayout(double start, double end, LaneItems items);

    void drawSegment(Segment segment, SegmentStyle style, LineRenderer renderer, double left, double right,
                     double top, double bottom, double middle, double base, int index, boolean isShort,
                     boolean loop, boolean enabled, boolean muted, boolean faded, boolean temporary);

    void onViewportChanged(double left, double top, int right, int bottom);

    void reset();
}
