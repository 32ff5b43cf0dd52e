/*
 * A single callback that receives the widget, a point and a rectangle, and returns an object or
 * null.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * Picks what a widget offers within a rectangle, in the widget's space; null for nothing.
 */
public interface RectanglePicker {
    Object visitRectangle(Widget widget, double x, double y, DoubleRectangle rectangle);
}
