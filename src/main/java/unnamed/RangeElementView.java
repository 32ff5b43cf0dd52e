/*
 * Shows a bar placed from start and end positions given at construction. Once bound, a drag is
 * written back to the element by converting the bar's x positions through the timeline scale.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ViewNode;
import com.drarovan.flt.widget.core.timeline.ElementView;
import com.drarovan.flt.widget.core.timeline.TimelineModel;

/**
 * The view of a range element: a bar from its start to its end.
 */
public class RangeElementView extends ElementView {
    private RangeElement element;
    private TimelineModel scale;

    public RangeElementView(final ViewNode view, final double start, final double end, final TimelineLayout layout,
                            final Parameterized parameters) {
        // Both ends are rounded and the width is at least 1: start 10.4 and end 10.6 give x 10 and
        // width 1. The view, layout and parameters are not kept.
        setBounds(Math.round(start), 0, Math.max(1, Math.round(end - start)), 0);
    }

    /** The element that the view shows, on the scale of its timeline; a drag moves or resizes it. */
    public void bind(final RangeElement element, final TimelineModel scale) {
        this.element = element;
        this.scale = scale;
    }

    @Override
    protected boolean isResizable() {
        return true;
    }

    @Override
    protected void onEdited() {
        // Edits made before bind are ignored. The time is set first, so the length is measured
        // from the new start to the bar's right edge.
        if (element != null) {
            element.setTime(scale.xToTime(getX()));
            element.setLength(scale.xToTime(getRight()) - element.getTime());
        }
    }
}
