/*
 * Static helpers that move points, y values and bounds between widgets through their absolute
 * positions, and that search a widget tree depth first.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Point;

import java.util.function.Predicate;

/**
 * Converts positions between the spaces of widgets of one tree, and finds widgets in it.
 */
public final class ComponentUtils {
    private ComponentUtils() {
    }

    /** @return the point, given in the space of from, in the space of to. */
    public static Point convertPoint(final Object from, final Point point, final Widget to) {
        // from is cast to Widget, so any other object throws a ClassCastException.
        final Point a = ((Widget) from).getAbsolutePosition();
        final Point b = to.getAbsolutePosition();
        // Adds from's absolute position, then subtracts to's: with from at (10,20), to at (4,5)
        // and point (1,1), the result is (7,16).
        return new Point(point.getX() + a.getX() - b.getX(), point.getY() + a.getY() - b.getY());
    }

    /** @return the vertical position, given in the space of from, in the space of to. */
    public static long convertY(final Widget from, final long y, final Widget to) {
        // The same sum as convertPoint on one axis: y 3, from at 20 and to at 5 give 18.
        return y + from.getAbsolutePosition().getY() - to.getAbsolutePosition().getY();
    }

    /** @return the bounds of the widget in the space of to. */
    public static Bounds convertBounds(final Widget widget, final Widget to) {
        // Only the origin moves; width and height are kept, with no scaling between spaces.
        final Point origin = convertPoint(widget, new Point(0L, 0L), to);
        return new Bounds(origin.getX(), origin.getY(), widget.getWidth(), widget.getHeight());
    }

    /** @return the first widget of the tree under root, root itself first, that matches; or null. */
    public static Widget findFirst(final Widget root, final Predicate<Widget> matcher) {
        // Pre-order: the root is tested before its children, and children are tried in list order.
        if (matcher.test(root)) {
            return root;
        }
        for (final Widget child : root.getChildren()) {
            final Widget found = findFirst(child, matcher);
            // A match deep in an earlier child wins over any later sibling.
            if (found != null) {
                return found;
            }
        }
        // Null only when nothing in the whole subtree matches.
        return null;
    }
}
