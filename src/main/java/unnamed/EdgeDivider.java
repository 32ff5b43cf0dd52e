/*
 * Holds the side, background and inset flag of a divider line. create builds the divider and runs
 * initWidget, and dispose detaches it from whatever parent holds it.
 */
package unnamed;

import com.drarovan.base.geom.FrameSide;

/**
 * A line along one edge of a section, which sets it apart from the next.
 */
public class EdgeDivider extends Widget {
    private final FrameSide side;
    private final Background background;
    private final boolean inset;

    public static EdgeDivider create(final FrameSide side, final Background background, final boolean inset) {
        final EdgeDivider divider = new EdgeDivider(side, background, inset);
        // initWidget runs only after the constructor has stored all three fields, so create
        // returns a divider that is ready to use.
        divider.initWidget();
        return divider;
    }

    protected EdgeDivider(final FrameSide side, final Background background, final boolean inset) {
        this.side = side;
        this.background = background;
        this.inset = inset;
    }

    /** Takes the divider out of the section that holds it. */
    public void dispose() {
        // A divider without a parent is left alone, so calling dispose twice does no harm.
        if (getParent() != null) {
            getParent().removeChild(this);
        }
    }
}
