/*
 * Linear layout that adds widgets by weight and can align them across its axis. A child alignment
 * below 0 means unset. Once it is set, every widget added later through add or addWithWeight gets
 * it, and setChildAlignment re-applies it to all current children. Fixed spacers are plain widgets
 * with weight 0.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A row or a column of widgets, a gap apart, with stretches and fixed spaces between them.
 */
public class BoxLayout extends LinearLayout implements ContentWidget {
    /**
     * -1 marks that no alignment has been chosen; values from 0 to 1 position children across the
     * axis.
     */
    private float childAlignment = -1;

    public static BoxLayout horizontal(final int gap) {
        return create(Orientation.HORIZONTAL, gap);
    }

    public static BoxLayout vertical(final int gap) {
        return create(Orientation.VERTICAL, gap);
    }

    public static BoxLayout horizontalOf(final int gap, final Widget... widgets) {
        final BoxLayout layout = horizontal(gap);
        for (final Widget widget : widgets) {
            layout.add(widget);
        }
        return layout;
    }

    /** @param gap the gap between the widgets; a negative one puts them edge to edge */
    public static BoxLayout verticalOf(final int gap, final Widget... widgets) {
        // Only the vertical factory clamps, so a gap of -3 becomes 0 here, while horizontalOf
        // passes the gap through unchanged.
        final BoxLayout layout = vertical(Math.max(0, gap));
        for (final Widget widget : widgets) {
            layout.add(widget);
        }
        return layout;
    }

    protected static BoxLayout create(final Orientation orientation, final int gap) {
        final BoxLayout layout = new BoxLayout();
        layout.initOrientation(orientation);
        layout.initializeLayout();
        layout.setGap(gap);
        return layout;
    }

    protected BoxLayout() {
    }

    /** Adds the widget with its own share of the spare room. */
    public void add(final Widget widget) {
        addWithWeight(widget, widget.getWeight());
    }

    /** Adds the widget with the share of the spare room that the weight gives it. */
    public void addWithWeight(final Widget widget, final float weight) {
        // Skipped while no alignment is set, so widgets keep their own alignment.
        if (childAlignment >= 0) {
            alignAcross(widget);
        }
        addWeighted(widget, weight);
    }

    /** Adds a space of the length in pixels. */
    public void addSpacing(final long length) {
        final Widget space = new Widget();
        // Fixed length along the axis and 0 across; for example, a horizontal layout with length 8
        // gives a space 8 wide and 0 tall.
        space.setWidth(new FixedSize(isHorizontalLayout() ? length : 0));
        space.setHeight(new FixedSize(isHorizontalLayout() ? 0 : length));
        // Added directly rather than through addWithWeight, so the child alignment is not applied
        // to spacers made after it is set.
        addWeighted(space, 0f);
    }

    /** Places the widgets across the layout: 0 at the top (or left), 0.5 centred, 1 at the bottom. */
    public void setChildAlignment(final float alignment) {
        childAlignment = alignment;
        // Existing children, spacers included, get the new value; for example, a row with 0.5 sets
        // each child's vertical alignment to 0.5.
        for (final Widget child : getChildren()) {
            alignAcross(child);
        }
    }

    private void alignAcross(final Widget child) {
        if (isHorizontalLayout()) {
            child.setVerticalAlignment(childAlignment);
        } else {
            child.setHorizontalAlignment(childAlignment);
        }
    }
}
