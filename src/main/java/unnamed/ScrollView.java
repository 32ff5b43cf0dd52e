/*
 * Wraps a LinearLayout in a view of the opposite orientation, so the scrolled axis is always
 * getOrientation().opposite(). One Scroller holds the pixel offset, and every change to it
 * triggers a new layout. The offset is kept between 0 and the length hidden beyond the view:
 * scrollBy clamps it, and layoutChildren pulls it back when the view grows. While scrollable is
 * false, scrollBy and the wheel do nothing and getScroller gives null.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

/**
 * A view that scrolls a layout along the layout's orientation: it holds the layout in a layout of
 * the other orientation, and its scroller keeps the scroll position, in pixels, that the layout is
 * shifted back by. The wheel scrolls it (with shift held, it goes on to the parent).
 */
public class ScrollView extends LinearLayout implements ViewUtils, ElementRef {
    /** The pixels that a step of the wheel scrolls. */
    static final long WHEEL_STEP = 40;
    private final HostNode scroller = new Scroller();
    private boolean scrollable = true;

    ScrollView(final LinearLayout layout) {
        // The view runs across the layout, so that its own layout pass leaves the layout's axis
        // free to scroll.
        initOrientation(layout.getOrientation().opposite());
        initializeLayout();
        addChild(layout);
        scroller.setPosition(0L);
        scroller.addPositionListener(event -> invalidateLayout());
    }

    @Override
    public HostNode getScroller(final Orientation orientation) {
        // Other axes, and a view that is not scrollable, get null.
        return orientation == getOrientation().opposite() && scrollable ? scroller : null;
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

    /** Scrolls by the pixels, within the length of the layout beyond the view's. */
    public void scrollBy(final long pixels) {
        if (scrollable) {
            // Example: 300 hidden at position 280, scrolling by 40 gives 320, clamped to 300;
            // scrolling by -400 gives 0.
            scroller.setPosition(Math.max(0, Math.min(hiddenLength(), scroller.getPosition() + pixels)));
        }
    }

    /** @return the pixels of the layout that the view does not show at once. */
    private long hiddenLength() {
        final Orientation axis = getOrientation().opposite();
        // Example: a layout preferring 1000 in a view 400 long hides 600; a shorter layout hides
        // 0.
        return Math.max(0, getChild(0).measure(LengthType.PREFERRED_LENGTH, axis) - getSize(axis));
    }

    @Override
    protected boolean onScrolled(final double x, final double y, final double scroll, final int modifiers) {
        if (!scrollable || hiddenLength() == 0 || (modifiers & com.drarovan.windowing_system.InputEvent.SHIFT) != 0) {
            // Returning false leaves the event unhandled, so a shift-held wheel, or one with
            // nothing to scroll, reaches the parent.
            return false;
        }
        // Example: a scroll of 1.5 moves 60 pixels and -0.3 moves -12, after rounding.
        scrollBy(Math.round(scroll * WHEEL_STEP));
        return true;
    }

    /**
     * The layout takes its whole length along its orientation, shifted back by the scroll position;
     * where less of it is hidden than that, the view scrolls back.
     */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        final Orientation axis = getOrientation().opposite();
        final long hidden = hiddenLength();
        // When the view grows or the layout shrinks, a position past the new end is pulled back to
        // it.
        if (scroller.getPosition() > hidden) {
            scroller.setPosition(hidden);
        }
        // The layout gets the view's length plus the hidden part, which is its preferred length
        // when that is longer, starting at minus the position.
        getChild(0).setBounds(axis, -scroller.getPosition(), getSize(axis) + hidden);
    }

    /** Along the scrolled axis the view asks for no length: it shows what room it gets. */
    @Override
    protected Size getPreferredLength() {
        return alongAxis(super.getPreferredLength());
    }

    @Override
    protected Size getMinimumLength() {
        return alongAxis(super.getMinimumLength());
    }

    private Size alongAxis(final Size size) {
        // Only the cross-axis length is kept from super; the scrolled axis asks for 0.
        return getOrientation().isHorizontal() ? new Size(size.getWidth(), 0) : new Size(0, size.getHeight());
    }

    /** The scroller of the view; it follows no scroll model but its own position. */
    static final class Scroller extends HostNode {
        @Override
        public boolean linkTo(final ScrollModel model) {
            // Refusing every model keeps the scroller's position its own.
            return false;
        }
    }
}
