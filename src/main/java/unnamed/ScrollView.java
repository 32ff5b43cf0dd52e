package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A view that scrolls a layout across its orientation: it holds the layout in a layout of the
 * other orientation, and its scroller keeps the scroll position.
 */
public class ScrollView extends LinearLayout implements ViewUtils, ElementRef {
    private final HostNode scroller = new Scroller();
    private boolean scrollable = true;

    ScrollView(final LinearLayout layout) {
        initOrientation(layout.getOrientation().opposite());
        initializeLayout();
        addChild(layout);
    }

    @Override
    public HostNode getScroller(final Orientation orientation) {
        return orientation == getOrientation() && scrollable ? scroller : null;
    }

    /** @return the scroller, whose position is how far the view is scrolled */
    @Override
    public HostNode getHost() {
        return scroller;
    }

    /** @return null: the view scrolls a layout, not a panel's content */
    @Override
    public Content getContent() {
        return null;
    }

    @Override
    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Takes no effect: whether the view clips is not kept. */
    @Override
    public void setClipping(final boolean clipping) {
    }

    /** The wrapped layout keeps the minimum size that its children give it. */
    @Override
    public void setMinimumSize(final FixedLength length) {
    }

    /** The scroller of the view; it follows no scroll model but its own position. */
    static final class Scroller extends HostNode {
        @Override
        public boolean linkTo(final ScrollModel model) {
            return false;
        }
    }
}
