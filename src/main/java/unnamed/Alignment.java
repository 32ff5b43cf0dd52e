package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.List;

/**
 * Places widgets along and across the axis of a layout.
 */
public final class Alignment {
    /** Where the zero of an axis lies: at its start, its end or its centre. */
    public static final Alignment MIN = new Alignment();
    public static final Alignment MAX = new Alignment();
    public static final Alignment CENTER = new Alignment();

    private Alignment() {
    }

    /**
     * Places the children one after the other along the axis in [start, length - endInset).
     * Each gets its preferred length; what is left over goes to the children by their shares,
     * up to their maximum, and what is missing is taken from them down to their minimum, in
     * proportion to how far they can shrink. A gap stands between two neighbours that the layout
     * wants it between, where both have a length.
     */
    public static void distribute(final List<Widget> children, final WidgetGapPolicy layout, final int start,
                                  final long length, final int gap, final int endInset,
                                  final Orientation orientation, final float[] shares) {
        final int n = children.size();
        final long[] sizes = new long[n];
        final long[] lower = new long[n];
        final long[] upper = new long[n];
        long total = 0;
        for (int i = 0; i < n; i++) {
            final Widget child = children.get(i);
            lower[i] = child.getLowerBound(orientation);
            upper[i] = Math.max(lower[i], child.getUpperBound(orientation));
            sizes[i] = MathUtil.clamp(child.measure(LengthType.PREFERRED_LENGTH, orientation), lower[i], upper[i]);
            total += sizes[i];
        }
        long gaps = 0;
        Widget previous = null;
        for (int i = 0; i < n; i++) {
            if (sizes[i] > 0) {
                if (previous != null && layout.needsGapBetweenWidgets(previous, children.get(i))) {
                    gaps += gap;
                }
                previous = children.get(i);
            }
        }
        long extra = length - start - endInset - gaps - total;
        if (extra > 0) {
            grow(shares, sizes, upper, extra);
        } else if (extra < 0) {
            shrink(sizes, lower, -extra);
        }
        long pos = start;
        previous = null;
        for (int i = 0; i < n; i++) {
            final Widget child = children.get(i);
            if (sizes[i] > 0) {
                if (previous != null && layout.needsGapBetweenWidgets(previous, child)) {
                    pos += gap;
                }
                previous = child;
            }
            child.setBounds(orientation, pos, sizes[i]);
            pos += sizes[i];
        }
    }

    private static void grow(final float[] shares, final long[] sizes, final long[] upper, long extra) {
        while (extra > 0) {
            double weights = 0;
            for (int i = 0; i < sizes.length; i++) {
                if (sizes[i] < upper[i]) {
                    weights += shares[i];
                }
            }
            if (weights <= 0) {
                return;
            }
            long given = 0;
            long left = extra;
            for (int i = 0; i < sizes.length && left > 0; i++) {
                final float weight = shares[i];
                if (sizes[i] < upper[i] && weight > 0) {
                    final long share = Math.min(Math.max(1, (long) Math.floor(extra * (weight / weights))), left);
                    final long add = Math.min(share, upper[i] - sizes[i]);
                    sizes[i] += add;
                    given += add;
                    left -= add;
                }
            }
            if (given == 0) {
                return;
            }
            extra -= given;
        }
    }

    private static void shrink(final long[] sizes, final long[] lower, long missing) {
        long room = 0;
        for (int i = 0; i < sizes.length; i++) {
            room += sizes[i] - lower[i];
        }
        if (room <= 0) {
            return;
        }
        missing = Math.min(missing, room);
        long taken = 0;
        for (int i = 0; i < sizes.length; i++) {
            final long take = (long) Math.floor((double) missing * (sizes[i] - lower[i]) / room);
            sizes[i] -= take;
            taken += take;
        }
        for (int i = 0; i < sizes.length && taken < missing; i++) {
            if (sizes[i] > lower[i]) {
                sizes[i]--;
                taken++;
            }
        }
    }

    /**
     * Gives each child the cross length from start to length, within its minimum and maximum,
     * centred where it cannot fill it.
     */
    public static void alignCross(final List<Widget> children, final int start, final long length,
                                  final Orientation orientation) {
        alignCross(children, start, length, orientation, 0.5f);
    }

    /**
     * The same, placing a child that cannot fill it at the part of the free room before it, from
     * 0 (at the start) to 1 (at the end).
     */
    public static void alignCross(final List<Widget> children, final int start, final long length,
                                  final Orientation orientation, final float part) {
        final long room = Math.max(0, length - start);
        for (final Widget child : children) {
            final long lower = child.getLowerBound(orientation);
            final long size = MathUtil.clamp(room, lower, Math.max(lower, child.getUpperBound(orientation)));
            child.setBounds(orientation, start + (long) ((room - size) * part), size);
        }
    }

    /**
     * Fits a child into its parent within its minimum and maximum, placing it where it cannot
     * fill it at the parts of the free room before it across and down, from 0 to 1.
     */
    public static void align(final Widget child, final float horizontal, final float vertical) {
        final Widget parent = child.getParent();
        final List<Widget> one = List.of(child);
        alignCross(one, 0, parent.getWidth(), Orientation.HORIZONTAL, horizontal);
        alignCross(one, 0, parent.getHeight(), Orientation.VERTICAL, vertical);
    }

    /**
     * Fits a child into its parent: it fills it within its minimum and maximum, centred.
     */
    public static void align(final Widget child) {
        final Widget parent = child.getParent();
        final List<Widget> one = List.of(child);
        alignCross(one, 0, parent.getWidth(), Orientation.HORIZONTAL);
        alignCross(one, 0, parent.getHeight(), Orientation.VERTICAL);
    }
}
