package unnamed;

/**
 * The arranger's view of the timeline: besides its loop, the range it shows and the range its
 * content takes.
 */
public interface ArrangerView extends TimelineView {
    /** @return the range of the timeline the view shows */
    TimeRange getVisibleRange();

    /** @return the range from the start of the timeline to the end of its content */
    TimeRange getContentRange();

    /** @return the mode of the view and what it selected. */
    ArrangerModeState getModeState();

    /** @return where the view is scrolled to. */
    ViewportState getViewportState();

    /** Nothing in the view is selected any more. */
    void clearSelection();

    /** The view lays out its content again. */
    void refreshLayout();
}
