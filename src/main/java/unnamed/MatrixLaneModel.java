/*
 * Holds seven observable properties of a matrix lane, each a field with its own setter and
 * ListenerList. A setter stores the new value first and then fires its list with the lane, the new
 * value and the old one, so listeners that read the getter already see the change. It fires only
 * where the value differs, and object properties compare by reference, so an equal but distinct
 * object still fires. The content, layout and overlay getters cast the stored value to ObjectRef.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A lane of the clip matrix: the clip it plays (id 9125), its timeline (9126), the playback
 * position in it (9127, -1 where nothing plays), the lane's height (7604), the element it shows
 * (7598), its layout (7605) and what it shows over it (7661). Each tells its own listeners of a
 * change. Its type is {@link MatrixLaneWidget}.
 */
public class MatrixLaneModel extends DataObject implements ElementObject {
    protected LineRenderer clip;
    protected TimelineModel timeline;
    /**
     * Starts at -1.0, laneHeight starts at 0.0 and the object fields start at null; no listener is
     * called for these initial values.
     */
    protected double playbackPosition = -1.0;
    protected double laneHeight;
    protected WidgetNode content;
    protected LayoutSpec layout;
    protected WidgetNode overlay;
    /**
     * Each list is null until the first add stores the list that ListenerList.add returns.
     */
    private ListenerList clipListeners;
    private ListenerList timelineListeners;
    private ListenerList playbackPositionListeners;
    private ListenerList laneHeightListeners;
    private ListenerList contentListeners;
    private ListenerList layoutListeners;
    private ListenerList overlayListeners;

    public LineRenderer getClip() {
        return clip;
    }

    public void setClip(final LineRenderer newClip) {
        // setClip and setTimeline forward to an assign method with the same body, while the other
        // setters do the work themselves.
        assignClip(newClip);
    }

    public void assignClip(final LineRenderer newClip) {
        final LineRenderer old = clip;
        // A reference test: assigning the same clip again fires nothing, and passing null clears
        // the clip and fires with null as the new value.
        if (old != newClip) {
            clip = newClip;
            ListenerList.fire(clipListeners, this, newClip, old);
        }
    }

    public void addClipListener(final ValueListener listener) {
        clipListeners = ListenerList.add(clipListeners, listener);
    }

    public void removeClipListener(final ValueListener listener) {
        ListenerList.remove(clipListeners, listener);
    }

    public TimelineModel getTimeline() {
        return timeline;
    }

    public void setTimeline(final TimelineModel newTimeline) {
        assignTimeline(newTimeline);
    }

    public void assignTimeline(final TimelineModel newTimeline) {
        final TimelineModel old = timeline;
        if (old != newTimeline) {
            timeline = newTimeline;
            ListenerList.fire(timelineListeners, this, newTimeline, old);
        }
    }

    public void addTimelineListener(final ValueListener listener) {
        timelineListeners = ListenerList.add(timelineListeners, listener);
    }

    public void removeTimelineListener(final ValueListener listener) {
        ListenerList.remove(timelineListeners, listener);
    }

    public double getPlaybackPosition() {
        return playbackPosition;
    }

    public void setPlaybackPosition(final double position) {
        assignPlaybackPosition(position);
    }

    public void assignPlaybackPosition(final double position) {
        final double old = playbackPosition;
        // A numeric test on doubles: 0.0 and -0.0 count as equal and fire nothing, while NaN never
        // equals itself, so setting NaN fires again on every call.
        if (old != position) {
            playbackPosition = position;
            // Example: moving from -1.0 to 3.5 fires with 3.5 as the new value and -1.0 as the old
            // one.
            ListenerList.fire(playbackPositionListeners, this, position, old);
        }
    }

    public void addPlaybackPositionListener(final ValueListener listener) {
        playbackPositionListeners = ListenerList.add(playbackPositionListeners, listener);
    }

    public void removePlaybackPositionListener(final ValueListener listener) {
        ListenerList.remove(playbackPositionListeners, listener);
    }

    public double getLaneHeight() {
        return laneHeight;
    }

    public void setLaneHeight(final double height) {
        final double old = laneHeight;
        if (old != height) {
            laneHeight = height;
            ListenerList.fire(laneHeightListeners, this, height, old);
        }
    }

    public void addLaneHeightListener(final ValueListener listener) {
        laneHeightListeners = ListenerList.add(laneHeightListeners, listener);
    }

    public void removeLaneHeightListener(final ValueListener listener) {
        ListenerList.remove(laneHeightListeners, listener);
    }

    public ObjectRef getContent() {
        // The stored node must also be an ObjectRef, or this cast throws ClassCastException; null
        // passes through.
        return (ObjectRef) content;
    }

    public void setContent(final WidgetNode newContent) {
        final WidgetNode old = content;
        if (old != newContent) {
            content = newContent;
            ListenerList.fire(contentListeners, this, newContent, old);
        }
    }

    public void addContentListener(final ValueListener listener) {
        contentListeners = ListenerList.add(contentListeners, listener);
    }

    public void removeContentListener(final ValueListener listener) {
        ListenerList.remove(contentListeners, listener);
    }

    public ObjectRef getLayout() {
        // Same rule as getContent: the stored LayoutSpec must also be an ObjectRef.
        return (ObjectRef) layout;
    }

    public void setLayout(final LayoutSpec newLayout) {
        final LayoutSpec old = layout;
        if (old != newLayout) {
            layout = newLayout;
            ListenerList.fire(layoutListeners, this, newLayout, old);
        }
    }

    public void addLayoutListener(final ValueListener listener) {
        layoutListeners = ListenerList.add(layoutListeners, listener);
    }

    public void removeLayoutListener(final ValueListener listener) {
        ListenerList.remove(layoutListeners, listener);
    }

    public ObjectRef getOverlay() {
        return (ObjectRef) overlay;
    }

    public void setOverlay(final WidgetNode newOverlay) {
        final WidgetNode old = overlay;
        if (old != newOverlay) {
            overlay = newOverlay;
            ListenerList.fire(overlayListeners, this, newOverlay, old);
        }
    }

    public void addOverlayListener(final ValueListener listener) {
        overlayListeners = ListenerList.add(overlayListeners, listener);
    }

    public void removeOverlayListener(final ValueListener listener) {
        ListenerList.remove(overlayListeners, listener);
    }
}
