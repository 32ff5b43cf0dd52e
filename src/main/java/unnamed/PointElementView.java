/*
 * Places a fixed-width handle centred on an x position. Once bound, it turns each edit of the
 * handle back into a time on the element; before bind, edits change nothing. Resizing is refused.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.ElementView;
import com.drarovan.flt.widget.core.timeline.TimelineModel;

/**
 * The view of a point element: a handle centred on its time.
 */
public class PointElementView extends ElementView {
    /** The width of the handle, in pixels. */
    public static final int WIDTH = 7;

    private PointElement element;
    private TimelineModel scale;

    public PointElementView(final PluginHost host, final double position, final TimelineLayout layout,
                            final Parameterized parameters) {
        // Position 100.4 rounds to 100, and WIDTH / 2 is the integer 3, so the handle spans x 97
        // to 104.
        setBounds(Math.round(position) - WIDTH / 2, 0, WIDTH, 0);
    }

    /** The element that the view shows, on the scale of its timeline; a drag moves the element. */
    public void bind(final PointElement element, final TimelineModel scale) {
        this.element = element;
        this.scale = scale;
    }

    @Override
    protected boolean isResizable() {
        return false;
    }

    @Override
    protected void onEdited() {
        if (element != null) {
            // Adding back 3 pixels converts the handle's centre, not its left edge, into a time.
            element.setTime(scale.xToTime(getX() + WIDTH / 2));
        }
    }
}
