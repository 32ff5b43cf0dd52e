package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A bar that scrolls a view along one axis, through the scroll model that it shares with it.
 */
public class ScrollBar extends Widget {
    private final Orientation orientation;
    private ScrollModel model;
    private float stepSize = 1f;
    private boolean autoHide = true;
    private final HostNode position = new ScrollView.Scroller();

    protected ScrollBar(final Orientation orientation) {
        this.orientation = orientation;
    }

    public void setModel(final ScrollModel model) {
        this.model = model;
        repaint();
    }

    /** @return the scroller that keeps how far the bar has scrolled its view. */
    public HostNode getModel() {
        return position;
    }

    public void setStepSize(final float stepSize) {
        this.stepSize = stepSize;
    }

    /** Whether the bar hides while there is nothing to scroll. */
    public void setAutoHide(final boolean autoHide) {
        this.autoHide = autoHide;
    }
}
