/*
 * Lays out first, divider and second along one axis from a split and a mode that it keeps itself.
 * The collapsed and collapsible state lives on the two child layouts. getSplit falls back to a
 * starting value for each mode, so a new splitter lays out without any split set. DividerDrag
 * feeds drags into dragTo and clicks into toggleCollapsed.
 */
package unnamed;

import com.drarovan.flt.widget.screenset.Layout;
import com.drarovan.graphics.GraphicsOutput;

/**
 * Two parts of a layout, side by side or one over the other, with a divider between them that the
 * pointer drags. The split is a size in pixels or a proportion of the room, of the first or of the
 * second side, as the resize mode says: that side keeps it when the splitter's size changes, and
 * the other side takes the rest. A collapsed side takes no room, and a click on the divider
 * collapses the collapsible side or shows it again; a side that is not visible takes no room, and
 * the divider goes with it.
 */
public class Splitter extends Layout {
    /** The thickness of the divider, in pixels. */
    static final int DIVIDER_SIZE = 4;
    /** The split of a size mode where none is set: the splitter's own starting size. */
    static final double STARTING_SIZE = 250.0;
    /** The split of a proportion mode where none is set. */
    static final double STARTING_PROPORTION = 0.5;

    private final boolean horizontal;
    private final Layout first;
    private final Layout second;
    private final Divider divider = new Divider();
    private SplitterResizeMode mode = SplitterResizeMode.SPLITTER_SETS_FIRST_PROPORTION;
    /**
     * NaN until setSplit is called; until then getSplit supplies STARTING_SIZE or
     * STARTING_PROPORTION, depending on the mode.
     */
    private double split = Double.NaN;

    /** @param horizontal whether the sides are side by side, the first at the left */
    public static Splitter create(final String id, final boolean horizontal, final Layout first, final Layout second) {
        return new Splitter(id, horizontal, first, second);
    }

    protected Splitter(final String id, final boolean horizontal, final Layout first, final Layout second) {
        super(id);
        this.horizontal = horizontal;
        this.first = first;
        this.second = second;
        // Added in axis order, with the divider always between the sides.
        addChild(first);
        addChild(divider);
        addChild(second);
    }

    public SplitterResizeMode getMode() {
        return mode;
    }

    public void setMode(final SplitterResizeMode mode) {
        this.mode = mode;
        // The split is not converted: the new mode reads the same number in its own unit, and a
        // NaN split takes the new mode's starting value.
        invalidateLayout();
    }

    /** @return the split, or the starting one of the mode where none is set. */
    public double getSplit() {
        if (!Double.isNaN(split)) {
            return split;
        }
        // Example: with no split set, the first-size mode gives 250 pixels and the
        // second-proportion mode gives 0.5.
        return isSizeMode() ? STARTING_SIZE : STARTING_PROPORTION;
    }

    public void setSplit(final double split) {
        this.split = split;
        invalidateLayout();
    }

    private boolean isSizeMode() {
        return mode == SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE || mode == SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE;
    }

    /** @return the length of the first side, out of the room that the divider leaves. */
    long firstLength(final long room) {
        // Reads the children's own collapsed state; a collapsed first side wins over a collapsed
        // second side.
        if (first.isCollapsed()) {
            return 0;
        }
        if (second.isCollapsed()) {
            return room;
        }
        final double split = getSplit();
        // Example with a room of 400 and no split set: first size gives 250, second size gives 400
        // - 250 = 150, and either proportion gives 200.
        final double length = switch (mode) {
            case SPLITTER_SETS_FIRST_SIZE -> split;
            case SPLITTER_SETS_SECOND_SIZE -> room - split;
            case SPLITTER_SETS_FIRST_PROPORTION -> room * split;
            case SPLITTER_SETS_SECOND_PROPORTION -> room * (1 - split);
        };
        // Clamped to 0 to room. Example: with a room of 200, a first size of 250 gives 200.
        return Math.max(0, Math.min(room, Math.round(length)));
    }

    /** @return the room of the two sides: the splitter's length, less the divider's. */
    private long room() {
        // Clamped at 0 for a splitter thinner than the divider.
        return Math.max(0, (horizontal ? getWidth() : getHeight()) - DIVIDER_SIZE);
    }

    /** The divider was dragged so that the first side is this long: both sides show, at that split. */
    void dragTo(final long firstLength) {
        final long room = room();
        // With no room the split is left alone, which also keeps the proportion cases from
        // dividing by zero.
        if (room == 0) {
            return;
        }
        final long length = Math.max(0, Math.min(room, firstLength));
        // Clears collapse on both children, so a drag shows both sides again.
        first.setCollapsed(false);
        second.setCollapsed(false);
        // The inverse of firstLength. Example: in second-size mode with a room of 400, dragging
        // the first side to 300 stores 100, which firstLength turns back into 300.
        setSplit(switch (mode) {
            case SPLITTER_SETS_FIRST_SIZE -> length;
            case SPLITTER_SETS_SECOND_SIZE -> room - length;
            case SPLITTER_SETS_FIRST_PROPORTION -> (double) length / room;
            case SPLITTER_SETS_SECOND_PROPORTION -> (double) (room - length) / room;
        });
    }

    /** A click on the divider: a collapsed side shows again, else the collapsible side collapses. */
    void toggleCollapsed() {
        // A collapsed side is shown again first. Otherwise the second side collapses if it can,
        // then the first; only the children's flags change here.
        if (first.isCollapsed() || second.isCollapsed()) {
            first.setCollapsed(false);
            second.setCollapsed(false);
        } else if (second.isCollapsible()) {
            second.setCollapsed(true);
        } else if (first.isCollapsible()) {
            first.setCollapsed(true);
        }
    }

    @Override
    protected void layoutChildren() {
        final long length = horizontal ? getWidth() : getHeight();
        // Visibility comes before collapse: a hidden side takes no room, whatever the split.
        final boolean both = first.isVisible() && second.isVisible();
        final long dividerLength = both ? DIVIDER_SIZE : 0;
        // When the second side is hidden, the first takes the whole length; when the first is
        // hidden, the second does. The split is consulted only when both sides are visible.
        final long firstLength = !second.isVisible() ? length : !first.isVisible() ? 0 : firstLength(room());
        place(first, 0, firstLength);
        place(divider, firstLength, dividerLength);
        // Example: a height of 304 with both sides visible and a first proportion of 0.5 gives
        // room 300, first side 150, divider 150 to 154, and second side 154 to 304. With the
        // second side hidden, the first is 304 long and the second 0.
        place(second, firstLength + dividerLength, Math.max(0, length - firstLength - dividerLength));
    }

    /**
     * Sets the child's span along the axis and gives it the splitter's full size across it.
     */
    private void place(final Widget child, final long position, final long length) {
        if (horizontal) {
            child.setBounds(position, 0, length, getHeight());
        } else {
            child.setBounds(0, position, getWidth(), length);
        }
    }

    /** The bar between the sides: a drag moves the split, a click collapses a side or shows it. */
    private final class Divider extends Widget {

        @Override
        protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
                final MouseEvent button) {
            // Only a primary press starts a drag, and it remembers where along the divider the
            // press landed.
            return button.equals(MouseEvent.PRIMARY) ? new DividerDrag(horizontal ? x : y) : null;
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            output.setPaint2(getPalette().getColor("Panel border").resolveColor(this).getValue());
            // Fills the divider's whole area with the panel border colour.
            output.addRect(0.0, 0.0, getWidth(), getHeight());
            output.fillPath();
        }
    }

    /** Follows the pointer from a press on the divider until the button goes up. */
    private final class DividerDrag extends HitResult {
        /** Where on the divider the press was. */
        private final double grip;
        /**
         * Set on the first drag event; a release without any drag counts as a click.
         */
        private boolean moved;

        DividerDrag(final double grip) {
            this.grip = grip;
        }

        @Override
        public boolean isDragging() {
            return true;
        }

        @Override
        public void onDrag(final DragEvent event) {
            moved = true;
            // The event position, read relative to the divider, plus the divider's place gives the
            // pointer's place in the splitter. Subtracting the grip keeps the pressed point under
            // the pointer.
            final double along = horizontal ? divider.getX() + event.getX() : divider.getY() + event.getY();
            dragTo(Math.round(along - grip));
        }

        @Override
        public void onRelease(final PointerReleaseEvent event) {
            // A press and release without dragging toggles collapse; the base release handling
            // runs either way.
            if (!moved) {
                toggleCollapsed();
            }
            super.onRelease(event);
        }
    }
}
