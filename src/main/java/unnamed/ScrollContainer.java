/*
 * Places a content widget and two scroll bars inside its insets. wrap must be used to build one:
 * it runs initWidget, adds the children, and listens on each bar's scroller so that any position
 * change triggers a new layout. layoutChildren sets the bars along the right and bottom edges.
 * placeContent then sizes the content to at least the view along each scrolling axis and shifts it
 * back by the bar positions, clamped so the content never scrolls past its end.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;

/**
 * Shows its content scrolled by the positions of a vertical and a horizontal scroll bar.
 */
public class ScrollContainer extends Widget {
    /**
     * The thickness of each bar, and the room it takes beside the content unless the bars overlay
     * it or the bar is hidden.
     */
    private static final long BAR_SIZE = 8;
    private final Widget content;
    private final ScrollBar verticalBar = new ScrollBar(Orientation.VERTICAL);
    private final ScrollBar horizontalBar = new ScrollBar(Orientation.HORIZONTAL);
    private boolean horizontalScrollEnabled = true;
    private boolean verticalScrollEnabled = true;
    private boolean overlayScrollBars;
    private boolean wheelScrollEnabled;
    private boolean clipContent = true;

    /**
     * Protected so that callers go through wrap, which adds the children and listeners.
     */
    protected ScrollContainer(final Widget content) {
        this.content = content;
    }

    public static ScrollContainer wrap(final Widget content) {
        final ScrollContainer container = new ScrollContainer(content);
        container.initWidget();
        // Content is added first, then the vertical and the horizontal bar.
        container.addChild(content);
        container.addChild(container.verticalBar);
        container.addChild(container.horizontalBar);
        // The content moves with the scroll positions: the next layout places it anew.
        container.verticalBar.getModel().addPositionListener(event -> container.invalidateLayout());
        container.horizontalBar.getModel().addPositionListener(event -> container.invalidateLayout());
        return container;
    }

    public ScrollContainer getScrollPane() {
        return this;
    }

    /** @return the scroller of the horizontal bar where the content scrolls across, else that of the vertical one. */
    public HostNode getScroller() {
        return (horizontalScrollEnabled ? horizontalBar : verticalBar).getModel();
    }

    public ScrollBar getVerticalScrollBar() {
        return verticalBar;
    }

    public ScrollBar getHorizontalScrollBar() {
        return horizontalBar;
    }

    public void setVerticalPolicy(final ScrollBarPolicy policy) {
        // A policy only changes the bar's visibility; whether the content scrolls on that axis
        // stays as it was.
        verticalBar.setVisible(policy == ScrollBarPolicy.ALWAYS);
    }

    public void setHorizontalPolicy(final ScrollBarPolicy policy) {
        horizontalBar.setVisible(policy == ScrollBarPolicy.ALWAYS);
    }

    public void setHorizontalBarVisible(final boolean visible) {
        horizontalBar.setVisible(visible);
    }

    public void setInsets(final int left, final int top, final int right, final int bottom) {
        setInsets(new Geometry(left, top, right, bottom));
        invalidateLayout();
    }

    /** Scroll bars over the content rather than beside it. */
    public void setOverlayScrollBars(final boolean overlay) {
        overlayScrollBars = overlay;
        invalidateLayout();
    }

    /** Without horizontal scrolling the content is as wide as the container, and the bar is hidden. */
    public void setHorizontalScrollEnabled(final boolean enabled) {
        horizontalScrollEnabled = enabled;
        horizontalBar.setVisible(enabled);
        invalidateLayout();
    }

    public void setVerticalScrollEnabled(final boolean enabled) {
        verticalScrollEnabled = enabled;
        verticalBar.setVisible(enabled);
        invalidateLayout();
    }

    public void setWheelScrollEnabled(final boolean enabled) {
        wheelScrollEnabled = enabled;
    }

    public void setClipContent(final boolean clip) {
        clipContent = clip;
    }

    @Override
    protected Extent computePreferredSize() {
        // Bars and insets are not added: the preferred size is the content's own.
        return new Extent(content.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL),
                content.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        final long right = getWidth() - insets.getRight();
        final long bottom = getHeight() - insets.getBottom();
        // Example: 200 by 100 with no insets puts the vertical bar at x 192, full height, and the
        // horizontal bar at y 92, full width.
        verticalBar.setBounds(right - BAR_SIZE, insets.getTop(), BAR_SIZE, bottom - insets.getTop());
        horizontalBar.setBounds(insets.getLeft(), bottom - BAR_SIZE, right - insets.getLeft(), BAR_SIZE);
        placeContent();
    }

    /** Puts the content where the scroll positions say, each kept within what there is to scroll. */
    private void placeContent() {
        final Geometry insets = getInsets();
        final long width = getWidth() - insets.getLeft() - insets.getRight() - barRoom(verticalBar);
        final long height = getHeight() - insets.getTop() - insets.getBottom() - barRoom(horizontalBar);
        // With scrolling off on an axis the content is exactly the view's length there, so it can
        // never move on that axis.
        final long contentWidth = horizontalScrollEnabled
                ? Math.max(width, content.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL)) : width;
        final long contentHeight = verticalScrollEnabled
                ? Math.max(height, content.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL)) : height;
        // Example: view 192 wide, content 500, position 400 gives x = min(308, 400) = 308; a
        // negative position gives 0. The scroller itself keeps its unclamped value.
        final long x = Math.max(0, Math.min(contentWidth - width, horizontalBar.getModel().getPosition()));
        final long y = Math.max(0, Math.min(contentHeight - height, verticalBar.getModel().getPosition()));
        content.setBounds(insets.getLeft() - x, insets.getTop() - y, contentWidth, contentHeight);
    }

    private long barRoom(final ScrollBar bar) {
        // A hidden bar takes no room even when the bars do not overlay.
        return overlayScrollBars || !bar.isVisible() ? 0 : BAR_SIZE;
    }
}
