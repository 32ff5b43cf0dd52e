/*
 * Declares painting over a time window in render passes; hit tests and bounds for items placed in
 * a lane by time, length, offset and row; and bounds and painting for outlines.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

/**
 * Paints the ranges of a timeline in passes over its times, answers hit tests on them and
 * outlines them.
 */
public interface RangePainter {
    /**
     * paint and finish take the same start and end times and the same pass.
     */
    void paint(double start, double end, RenderPass pass);

    void finish(double start, double end, RenderPass pass);

    boolean containsRectangle(Object source, Item item, LineRenderer lane, double time, double length, double offset,
                              int row, DoubleRectangle rect);

    boolean hitTestPoint(Object source, Item item, LineRenderer lane, double time, double length, double offset,
                         int row, DoublePoint point);

    /**
     * Here the row is a long, while the two hit tests take it as an int.
     */
    DoubleRectangle getBounds(Object source, Item item, LineRenderer lane, double time, double length, double offset,
                              long row);

    /** @return the bounds of the outline of an item at time {@code time}. */
    DoubleRectangle getOutlineBounds(OutlineItem item, OutlineRange range, LineRenderer lane, double time,
                                     double scroll, double height, long width);

    void paintOutline(OutlineItem item, OutlineRange range, ClipItem selected, LineRenderer lane, double time,
                      double scroll, double height, int track, boolean selectedItem, boolean played, boolean focused);
}
