/*
 * Keeps the split and both collapsed flags in its own fields and turns them into child bounds in
 * layoutChildren. firstLength takes the first side's length out of the room the divider leaves,
 * the divider comes next, and the second side takes what remains. Drags and clicks on the divider
 * reach dragTo and toggleCollapsed through a DividerDrag, and these change the state and then lay
 * the pane out again.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;

/**
 * Two widgets side by side or one over the other, with a divider between them that the pointer
 * drags. The resize mode says which side keeps the split, as a size in pixels or as a proportion,
 * when the pane's size changes; the other side takes the rest. A click on the divider collapses a
 * collapsible side, or shows a collapsed one again; a collapsed side takes no room.
 */
public class SplitPane extends Widget {
    private Orientation orientation;
    private Widget first;
    private Widget second;
    private final Divider divider = new Divider();
    /**
     * The divider's thickness along the axis, in pixels; it is both taken off the room and placed
     * between the sides.
     */
    private int dividerSize = 4;
    /**
     * Affects only painting, never layout.
     */
    private int dividerPadding;
    private boolean firstCollapsible;
    private boolean secondCollapsible;
    /**
     * dragTo and a click on a collapsed pane clear both flags together, and toggleCollapsed sets
     * one only while both are clear, so the two are never set at once.
     */
    private boolean firstCollapsed;
    private boolean secondCollapsed;
    /**
     * Decides how split is read: as a pixel size of one side or as a proportion of the room for
     * one side.
     */
    private SplitterResizeMode mode = SplitterResizeMode.SPLITTER_SETS_FIRST_PROPORTION;
    /**
     * NaN means no split has been set; firstLength then falls back to the first side's preferred
     * length.
     */
    private double split = Double.NaN;

    /**
     * initWidget runs before the children are added, and they are added in axis order, with the
     * divider always between the sides.
     */
    public static SplitPane create(final Orientation orientation, final Widget first, final Widget second) {
        final SplitPane pane = new SplitPane();
        pane.initWidget();
        pane.orientation = orientation;
        pane.first = first;
        pane.second = second;
        pane.addChild(first);
        pane.addChild(pane.divider);
        pane.addChild(second);
        return pane;
    }

    protected SplitPane() {
    }

    public Widget getFirstComponent() {
        return first;
    }

    public Widget getSecondComponent() {
        return second;
    }

    public Widget getDivider() {
        return divider;
    }

    /** The share of spare room that the first side takes: 0 keeps its size, 1 keeps the second's. */
    public void setResizeWeight(final float weight) {
        // Only the mode follows from the weight, and the weight itself is not stored as the split.
        // Example: 0.3 selects the first-proportion mode and leaves the split as it was.
        setResizeBehavior(weight <= 0f ? SplitterResizeMode.SPLITTER_SETS_FIRST_SIZE
                : weight >= 1f ? SplitterResizeMode.SPLITTER_SETS_SECOND_SIZE : SplitterResizeMode.SPLITTER_SETS_FIRST_PROPORTION);
    }

    /** @return the split as a value that a source can be bound to. */
    public ObservableValue<Double> getDividerPosition() {
        // Each call returns a new ObservableValue over getSplit and setSplit, so a write through
        // it lays the pane out again.
        return new ObservableValue<>(this::getSplit, this::setSplit);
    }

    /** @return the length of the second side, as a value that a source can be bound to; setting it moves the divider. */
    public ObservableValue<Long> getSecondSize() {
        // A write goes through dragTo with the first side's length, which also clears both
        // collapsed flags. Example: in a pane 404 wide with a divider of 4, the room is 400;
        // setting 100 calls dragTo(300), and the second side is laid out 404 - 300 - 4 = 100 long.
        return new ObservableValue<>(() -> second.getSize(orientation), size -> dragTo(room() - size));
    }

    public void setDividerSize(final int size) {
        // The divider counts in the preferred size, so the size is invalidated, not just the
        // layout.
        dividerSize = size;
        invalidateSize();
    }

    /** The divider's bar is drawn this far inside its ends. */
    public void setDividerPadding(final int padding) {
        dividerPadding = padding;
        repaint();
    }

    public void setFirstCollapsible(final boolean collapsible) {
        firstCollapsible = collapsible;
    }

    public void setSecondCollapsible(final boolean collapsible) {
        secondCollapsible = collapsible;
    }

    /**
     * The stored split is not converted: the new mode reads the same number in its own unit.
     */
    public void setResizeBehavior(final SplitterResizeMode mode) {
        this.mode = mode;
        invalidateLayout();
    }

    /** @return the split: a size in pixels or a proportion, as the mode says; NaN where none is set. */
    public double getSplit() {
        return split;
    }

    public void setSplit(final double split) {
        this.split = split;
        invalidateLayout();
    }

    private boolean horizontal() {
        return orientation.isHorizontal();
    }

    /**
     * Clamped at 0, so a pane thinner than its divider gives the sides no room rather than a
     * negative amount.
     */
    private long room() {
        return Math.max(0, (horizontal() ? getWidth() : getHeight()) - dividerSize);
    }

    /** @return the length of the first side out of the room: where no split is set, its preferred length. */
    long firstLength(final long room) {
        if (firstCollapsed) {
            return 0;
        }
        if (secondCollapsed) {
            return room;
        }
        if (Double.isNaN(split)) {
            // The preferred length is capped at the room, so the first side cannot push the
            // divider out of the pane.
            return Math.min(room, first.measure(LengthType.PREFERRED_LENGTH, orientation));
        }
        // Example with a room of 400: a first proportion of 0.25 gives 100, a second size of 150
        // gives 250, and a second proportion of 0.25 gives 300.
        final double length = switch (mode) {
            case SPLITTER_SETS_FIRST_SIZE -> split;
            case SPLITTER_SETS_SECOND_SIZE -> room - split;
            case SPLITTER_SETS_FIRST_PROPORTION -> room * split;
            case SPLITTER_SETS_SECOND_PROPORTION -> room * (1 - split);
        };
        // Keeps the result within 0 to room. Example: a second size of 500 in a room of 400 gives
        // -100, which becomes 0.
        return Math.max(0, Math.min(room, Math.round(length)));
    }

    /** The divider was dragged so that the first side is this long: both sides show, at that split. */
    void dragTo(final long firstLength) {
        final long room = room();
        // With no room the split stays as it was, which also keeps the proportion cases from
        // dividing by zero.
        if (room == 0) {
            return;
        }
        // Clamped the same way as in firstLength, so a drag past either end pins the divider at
        // that end.
        final long length = Math.max(0, Math.min(room, firstLength));
        // Dragging the divider of a collapsed pane shows both sides again.
        firstCollapsed = false;
        secondCollapsed = false;
        // The inverse of firstLength for the same room. Example: in first-proportion mode with a
        // room of 400, a length of 100 stores 0.25, which firstLength turns back into 100.
        setSplit(switch (mode) {
            case SPLITTER_SETS_FIRST_SIZE -> length;
            case SPLITTER_SETS_SECOND_SIZE -> room - length;
            case SPLITTER_SETS_FIRST_PROPORTION -> (double) length / room;
            case SPLITTER_SETS_SECOND_PROPORTION -> (double) (room - length) / room;
        });
    }

    /** A click on the divider: a collapsed side shows again, else the collapsible side collapses. */
    void toggleCollapsed() {
        // A click on a collapsed pane restores it first. Only an uncollapsed pane can collapse a
        // side, and the second side is chosen when both are collapsible. When neither side is
        // collapsible, the flags stay as they are.
        if (firstCollapsed || secondCollapsed) {
            firstCollapsed = false;
            secondCollapsed = false;
        } else if (secondCollapsible) {
            secondCollapsed = true;
        } else if (firstCollapsible) {
            firstCollapsed = true;
        }
        invalidateLayout();
    }

    @Override
    protected Extent computePreferredSize() {
        // Adds both sides' preferred lengths and the divider along the axis, and takes the larger
        // of the two across it. Example, horizontal: sides of 100x50 and 200x80 with a divider of
        // 4 give 304x80.
        final long along = first.measure(LengthType.PREFERRED_LENGTH, orientation) + dividerSize
                + second.measure(LengthType.PREFERRED_LENGTH, orientation);
        final Orientation cross = horizontal() ? Orientation.VERTICAL : Orientation.HORIZONTAL;
        final long across = Math.max(first.measure(LengthType.PREFERRED_LENGTH, cross),
                second.measure(LengthType.PREFERRED_LENGTH, cross));
        return horizontal() ? new Extent(along, across) : new Extent(across, along);
    }

    @Override
    protected void layoutChildren() {
        final long length = horizontal() ? getWidth() : getHeight();
        final long firstLength = firstLength(room());
        place(first, 0, firstLength);
        place(divider, firstLength, dividerSize);
        // The second side starts after the divider and takes the rest. Example: width 404 with a
        // first side of 100 puts the divider at 100 to 104 and the second side at 104 to 404, 300
        // long.
        place(second, firstLength + dividerSize, Math.max(0, length - firstLength - dividerSize));
    }

    /**
     * Sets the child's span along the axis and gives it the pane's full size across it.
     */
    private void place(final Widget child, final long position, final long length) {
        if (horizontal()) {
            child.setBounds(position, 0, length, getHeight());
        } else {
            child.setBounds(0, position, getWidth(), length);
        }
    }

    /** The bar between the sides: a drag moves the split, a click collapses a side or shows it. */
    private final class Divider extends Widget {
        Divider() {
            initWidget();
        }

        @Override
        protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
                final MouseEvent button) {
            // Only a primary press starts a drag. The grip is where along the divider the press
            // landed.
            return button.equals(MouseEvent.PRIMARY) ? new DividerDrag(horizontal() ? x : y) : null;
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            output.setPaint2(getPalette().getColor("Panel border").resolveColor(this).getValue());
            // The bar is inset by the padding at both cross-axis ends, and its length is clamped
            // at 0 when the padding exceeds half the divider's length.
            if (horizontal()) {
                output.addRect(0, dividerPadding, getWidth(), Math.max(0, getHeight() - 2 * dividerPadding));
            } else {
                output.addRect(dividerPadding, 0, Math.max(0, getWidth() - 2 * dividerPadding), getHeight());
            }
            output.fillPath();
        }
    }

    /** Follows the pointer from a press on the divider until the button goes up. */
    private final class DividerDrag extends HitResult {
        private final double grip;
        /**
         * Set by the first drag event; a release that comes without one counts as a click.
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
            // The event position, taken relative to the divider, plus the divider's own position
            // gives the pointer's place in the pane.
            final double along = horizontal() ? divider.getX() + event.getX() : divider.getY() + event.getY();
            // Subtracting the grip keeps the pressed point under the pointer. Example: a press at
            // 2 on a divider at 100, then the pointer at 52 on it, gives along = 152 and a first
            // side of 150.
            dragTo(Math.round(along - grip));
        }

        @Override
        public void onRelease(final PointerReleaseEvent event) {
            // A press and release with no drag toggles collapse instead of moving the split; the
            // base release handling runs either way.
            if (!moved) {
                toggleCollapsed();
            }
            super.onRelease(event);
        }
    }
}
