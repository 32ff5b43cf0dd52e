/*
 * Declares what a view that scrolls its content offers, plus static helpers: find climbs from a
 * widget to the nearest enclosing view and asks it for a scroller, while create, wrap and forPanel
 * build concrete views. PanelView wraps a ClipSlotPanel that another widget holds; it has no
 * scrollers, only stores the scroll and clip flags, and takes its preferred size from the panel.
 * Since getScroller may return null, zoomToFit and find must cope with a missing scroller.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

/**
 * A view that scrolls its content.
 */
public interface ViewUtils {
    HostNode getScroller(Orientation orientation);

    Content getContent();

    void setScrollable(boolean scrollable);

    void setClipping(boolean clipping);

    void setMinimumSize(FixedLength length);

    /** @return the scroller that keeps how far the view is scrolled, or null */
    HostNode getHost();

    void setVisible(boolean visible);

    long getHeight();

    void setEnabled(boolean enabled);

    /** Scrolls back to the start, where the content is shown from its beginning. */
    default void zoomToFit() {
        final HostNode scroller = getScroller(Orientation.HORIZONTAL);
        // With no horizontal scroller, as in PanelView, the reset does nothing; the vertical
        // scroller is never touched.
        if (scroller != null) {
            scroller.setPosition(0L);
        }
    }

    /** @return the scroller of the orientation of the nearest view around the widget, or null */
    static HostNode find(final Widget widget, final Orientation orientation) {
        // The walk starts at the parent, so a widget that is itself a view is skipped; the first
        // view found is the answer even when its scroller is null, and views further out are not
        // tried.
        for (Widget w = widget.getParent(); w != null; w = w.getParent()) {
            if (w instanceof ViewUtils view) {
                return view.getScroller(orientation);
            }
        }
        return null;
    }

    /** @return a container that scrolls the content */
    static ScrollContainer create(final Widget content) {
        return ScrollContainer.wrap(content);
    }

    /** @return a view that scrolls the layout across its orientation */
    static ScrollView wrap(final LinearLayout layout) {
        return new ScrollView(layout);
    }

    /** @return a view of the panel, which takes the panel's size; the panel stays where it is. */
    static ViewUtils forPanel(final ClipSlotPanel panel) {
        return new PanelView(panel);
    }

    /**
     * A view of a panel that another widget holds. The view that scrolls is not in this build: the
     * view has no scrollers; it keeps whether it would scroll and clip.
     */
    final class PanelView extends Widget implements ViewUtils {
        private final ClipSlotPanel panel;
        /**
         * Scrolling starts on and clipping off; both are only stored.
         */
        private boolean scrollable = true;
        private boolean clipping;
        private FixedLength minimumLength;

        PanelView(final ClipSlotPanel panel) {
            this.panel = panel;
            initWidget();
        }

        @Override
        public HostNode getScroller(final Orientation orientation) {
            return null;
        }

        @Override
        public HostNode getHost() {
            return null;
        }

        @Override
        public Content getContent() {
            return panel;
        }

        @Override
        public void setScrollable(final boolean scrollable) {
            this.scrollable = scrollable;
        }

        @Override
        public void setClipping(final boolean clipping) {
            this.clipping = clipping;
        }

        /** The view is never shorter than the length, whatever its panel asks. */
        @Override
        public void setMinimumSize(final FixedLength length) {
            this.minimumLength = length;
            invalidateSize();
        }

        @Override
        protected Size getMinimumSize() {
            // A width of -1 keeps the preferred width (getMinimumLength reads a negative axis that
            // way) and only the height is held to the set length; with no length set the base
            // minimum applies.
            return minimumLength == null ? super.getMinimumSize() : new Size(-1, minimumLength.getLength());
        }

        @Override
        protected Extent computePreferredSize() {
            // Each axis asks the panel for its preferred length on that axis.
            return new Extent(panel.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL),
                    panel.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
        }
    }
}
