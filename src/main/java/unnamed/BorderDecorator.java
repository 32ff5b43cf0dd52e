/*
 * Linear layout that holds a line of fixed thickness beside one replaceable content widget. The
 * side picks the axis: left or right makes a row, top or bottom a column, and the child order puts
 * the line on that side. The line starts hidden and has weight 0, so content with weight 1 takes
 * all the spare room.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.FrameSide;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;

/**
 * Shows a widget with a line along one of its sides, in the colour of the panels' borders; the
 * line can be hidden.
 */
public class BorderDecorator extends LinearLayout {
    private FrameSide side;
    private Widget border;
    private Widget content;

    public static BorderDecorator create(final FrameSide side) {
        final BorderDecorator decorator = new BorderDecorator();
        decorator.initDecorator(side, 1);
        return decorator;
    }

    protected BorderDecorator() {
    }

    /**
     * Protected final so that subclasses can choose a thickness but keep the setup order: the
     * orientation is set before the layout is initialised, and both happen before the line is
     * added.
     */
    protected final void initDecorator(final FrameSide side, final long thickness) {
        this.side = side;
        final boolean across = side == FrameSide.LEFT || side == FrameSide.RIGHT;
        initOrientation(across ? Orientation.HORIZONTAL : Orientation.VERTICAL);
        initializeLayout();
        // across marks a vertical line, because a left or right border runs top to bottom.
        border = new Line(across, thickness);
        border.setWeight(0);
        addChild(border);
        border.setVisible(false);
    }

    /** The widget is shown at the line's other side, in place of the one shown before. */
    public void setContent(final Widget widget) {
        if (content != null) {
            removeChild(content);
        }
        content = widget;
        if (widget != null) {
            widget.setWeight(1);
            // For left or top the line is child 0, so the content goes after it at index 1;
            // otherwise the content goes first at index 0 and the line follows.
            addChild(widget, side == FrameSide.LEFT || side == FrameSide.TOP ? 1 : 0);
        }
    }

    public Widget getContent() {
        return content;
    }

    /** @return the line. */
    public Widget getBorderWidget() {
        return border;
    }

    public void setBorderVisible(final boolean visible) {
        border.setVisible(visible);
    }

    /** A line as thick as it is asked, across the decorator's axis. */
    private static final class Line extends Widget {
        private final boolean vertical;
        private final long thickness;

        Line(final boolean vertical, final long thickness) {
            this.vertical = vertical;
            this.thickness = thickness;
            initWidget();
        }

        @Override
        protected Extent computePreferredSize() {
            // Only the thickness across the line is a real preference; the other dimension prefers
            // 0.
            return vertical ? new Extent(thickness, 0) : new Extent(0, thickness);
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            output.setPaint2(getPalette().getColor("Panel border").resolveColor(this).getValue());
            output.addRect(0, 0, getWidth(), getHeight());
            output.fillPath();
        }
    }
}
