/*
 * Reports its own scroller as its model. The orientation, the model, the step size and the
 * auto-hide flag that are passed in are not stored, so the bar keeps no state apart from that
 * scroller.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A bar that scrolls a view along one axis, through the scroll model that it shares with it.
 */
public class ScrollBar extends Widget {
    /**
     * Each bar makes its own Scroller; ScrollContainer listens on it to re-place its content.
     */
    private final HostNode position = new ScrollView.Scroller();

    protected ScrollBar(final Orientation orientation) {
    }

    /** The bar is painted anew; the model itself is not kept, the bar's scroller being its own. */
    public void setModel(final ScrollModel model) {
        repaint();
    }

    /** @return the scroller that keeps how far the bar has scrolled its view. */
    public HostNode getModel() {
        return position;
    }

    /** Takes no effect: the step is not kept. */
    public void setStepSize(final float stepSize) {
    }

    /** Takes no effect: whether the bar hides is not kept. */
    public void setAutoHide(final boolean autoHide) {
    }
}
