/*
 * Holds one vertical position that other rows can follow. Once link is called, that position
 * copies the view's scroller on every change, and scrollBy is passed to the view. Before link the
 * position stays 0 and scrollBy does nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * The vertical scroll position that the track columns and the arranger of an editor panel share,
 * in pixels: that of the view it is linked to, which bounds it.
 */
public class ScrollController {
    private final HostNode position = new ScrollView.Scroller();
    private ScrollView view;

    public ScrollController(final CoreApp app, final Executor taskQueue, final Scheduler timerService) {
        position.setPosition(0L);
    }

    /** @return the scroll position, which the rows that scroll together follow. */
    public HostNode getPosition() {
        return position;
    }

    /** The position is from now on that of the view's scroller. */
    public void link(final ScrollView view) {
        this.view = view;
        // The listener copies the view's value rather than sharing its scroller, so readers of
        // getPosition see a separate HostNode that tracks it.
        view.getHost().addPositionListener(event -> position.setPosition(view.getHost().getPosition()));
    }

    /** Scrolls the rows by the pixels, as far as the linked view lets them. */
    public void scrollBy(final long pixels) {
        // With no linked view there is nothing to bound the scroll, so the call is dropped.
        if (view != null) {
            view.scrollBy(pixels);
        }
    }

    public void dispose() {
    }
}
