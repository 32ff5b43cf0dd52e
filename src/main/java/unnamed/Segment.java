/*
 * An immutable time span in beats, tied to one view or to every view.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ViewNode;

/**
 * A segment of a timeline's items.
 */
public class Segment {
    private final double start;
    private final double end;
    private final ViewNode view;

    /** A segment from start to end, in beats, that applies to the view, or to every view if null. */
    public Segment(final double start, final double end, final ViewNode view) {
        this.start = start;
        this.end = end;
        this.view = view;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public boolean appliesTo(final ViewNode node) {
        // Compares by reference: a null view matches every node, null included, and a distinct but
        // equal node does not match.
        return view == null || view == node;
    }
}
