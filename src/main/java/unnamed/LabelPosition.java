/*
 * An immutable side and gap for a button's label. A null side means hidden, so of(null, gap) is
 * hidden too, whatever the gap.
 */
package unnamed;

/**
 * Where a label of a button sits, at a gap in pixels; {@link #HIDDEN} shows none.
 */
public final class LabelPosition {
    public static final LabelPosition HIDDEN = new LabelPosition(null, 0);

    private final Side side;
    private final int gap;

    private LabelPosition(final Side side, final int gap) {
        this.side = side;
        this.gap = gap;
    }

    public static LabelPosition of(final Side side, final int gap) {
        return new LabelPosition(side, gap);
    }

    public boolean isHidden() {
        return side == null;
    }
}
