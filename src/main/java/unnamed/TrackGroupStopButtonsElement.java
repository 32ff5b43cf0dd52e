/*
 * An element that hands out the shared TrackGroupStopButtonsWidget instance as its type and wraps
 * itself through that instance.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The widget of a track group's stop buttons; its type is {@link TrackGroupStopButtonsWidget}.
 */
public class TrackGroupStopButtonsElement extends BaseEngineElement
        implements CoreNode, ViewWidget, WidgetNode, ChildHandle {
    @Override
    public TrackGroupStopButtonsElement asTrackGroupStopButtonsElement() {
        // The wrapped result must be a TrackGroupStopButtonsElement, or the cast fails.
        return (TrackGroupStopButtonsElement) TrackGroupStopButtonsWidget.INSTANCE.wrap(this);
    }

    @Override
    public TrackGroupStopButtonsWidget getTrackGroupStopButtonsWidget() {
        return TrackGroupStopButtonsWidget.INSTANCE;
    }
}
