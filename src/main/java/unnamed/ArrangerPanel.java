/*
 * Hosts the document's editor panel and keeps its arranger in step with the transport. Each
 * play-position change asks a page-scroll follower to move an internal scroll node, and each
 * change of that node scrolls the arranger to the matching x; the shift-wheel moves the same node.
 * The loop and content ranges read the loop and widget stored by createContent. arranger() hands
 * out the widget only while it and its ancestors up to this panel are visible, so a hidden view
 * neither follows playback nor scrolls.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.prefs.PlayheadFollowMode;
import com.drarovan.flt.widget.core.timeline.ArrangerWidget;

/**
 * The panel of the arrangement: the editor panel of the document. It is the arranger view of the
 * arranger that the editor panel shows.
 */
public class ArrangerPanel extends LinkablePanel implements ArrangerView {
    private final ArrangerModeState modeState = new ArrangerModeState();
    private final ViewportState viewportState = new ViewportState();
    /** Where the follower scrolls the arranger to, in beats. */
    private final HostNode scroller = new HostNode() {
        @Override
        public boolean linkTo(final ScrollModel model) {
            return false;
        }
    };
    private final PlayheadFollower follower = PlayheadFollower.forMode(PlayheadFollowMode.PAGE_SCROLL);
    /** The arranger of the last content made; held so that a play-position tick need not search for it. */
    private ArrangerWidget timeline;
    /** The loop of the document's arranger timeline, which the toolbar's Loop button turns on. */
    private LoopRegion loop;

    public static ArrangerPanel create(final String id) {
        return new ArrangerPanel(id);
    }

    protected ArrangerPanel(final String id) {
        super(id, "panel.arranger");
        // The start is set before the listener is added, so this first value triggers no scroll.
        scroller.setPosition(0L);
        scroller.addPositionListener(event -> {
            final ArrangerWidget arranger = arranger();
            // The position is in beats and timeToX turns it into pixels: 8 beats at 20 pixels a
            // beat scrolls to x = 160.
            arranger.updateTimeline(arranger.getArrangerModel().timeToX(scroller.getPosition()), false);
        });
    }

    /** @return the editor panel of the document; while the transport plays, the arranger follows it. */
    @Override
    protected Widget createContent(final DocumentContext document) {
        final Transport transport = document.getCore().getTransport();
        // The loop is fetched once per content; hasLoop and getLoopRange read it from here and
        // treat null as no document yet.
        loop = document.getCore().getArranger().getTimeline().getLoop();
        transport.playPosition().addListener((ValueListener) event -> {
            // The visibility check skips follow updates while the arranger is hidden or not yet
            // made.
            if (arranger() != null) {
                follower.updateFollow(transport.playPosition().get(), transport.playing().getBoolValue(), this,
                        scroller);
            }
        });
        final EditorPanel editor = EditorPanel.create(document, false, false, false);
        // The widget is held for arranger() and getContentRange. The cast expects the editor's
        // timeline to be an ArrangerWidget.
        timeline = (ArrangerWidget) editor.getTimeline();
        return editor;
    }

    /**
     * @return the held arranger while it is shown in this panel: a descendant whose ancestors below
     *         the panel, and itself, are visible (as a search of the visible descendants finds it);
     *         else null
     */
    private ArrangerWidget arranger() {
        Widget widget = timeline;
        // The walk goes up from the arranger. A hidden widget on the way, or reaching the top
        // without meeting this panel, yields null.
        while (widget != null && widget != this) {
            if (!widget.isVisible()) {
                return null;
            }
            widget = widget.getParent();
        }
        return widget == this ? timeline : null;
    }

    /** @return whether the loop of the document's arranger timeline is on. */
    @Override
    public boolean hasLoop() {
        // This is false before any content exists, since loop is still null then.
        return loop != null && loop.enabled().getBoolValue();
    }

    /** @return the range of the document's loop, or null before the panel shows a document. */
    @Override
    public TimeRange getLoopRange() {
        return loop == null ? null : loop.getRange();
    }

    /** The wheel with shift held scrolls the timeline, a measure a step, from its start on. */
    @Override
    protected boolean onScrolled(final double x, final double y, final double scroll, final int modifiers) {
        // Without shift, or with no visible arranger, the event is declined so that other handlers
        // can take it.
        if ((modifiers & com.drarovan.windowing_system.InputEvent.SHIFT) == 0 || arranger() == null) {
            return false;
        }
        // Each wheel unit is four beats, rounded to whole beats and kept at 0 or above: a scroll
        // of -1.2 from beat 2 gives 2 + round(-4.8) = 2 - 5 = -3, which becomes 0.
        scroller.setPosition(Math.max(0, scroller.getPosition() + Math.round(scroll * 4)));
        return true;
    }

    /** @return the beats that the arranger shows, from its scroll offset over its width. */
    @Override
    public TimeRange getVisibleRange() {
        final ArrangerWidget arranger = arranger();
        final ArrangerModel model = arranger.getArrangerModel();
        // The start is the scroll offset in pixels turned into beats, and the length is the width
        // in beats. At 20 pixels a beat, an offset of 400 and a width of 800 give start 20 and
        // length 40; xToTime(0) is 0 here.
        final double start = model.xToTime(arranger.getViewport().getScrollOffset());
        return new TimeRange(start, model.xToTime(arranger.getWidth()) - model.xToTime(0));
    }

    /** @return the beats from the start of the timeline to the end of the last clip. */
    @Override
    public TimeRange getContentRange() {
        double end = 0.0;
        // With no content yet the range is empty, from 0 to 0.
        if (timeline == null) {
            return new TimeRange(0.0, end);
        }
        for (final DocumentTrack track : timeline.getArrangerModel().getTracks()) {
            for (final Object clip : track.getClips()) {
                // Only TrackClip entries count, and the end is the latest start plus duration:
                // clips at 4 + 2 and 1 + 8 give 9.
                if (clip instanceof TrackClip trackClip) {
                    end = Math.max(end, trackClip.getStart() + trackClip.getDuration());
                }
            }
        }
        return new TimeRange(0.0, end);
    }

    @Override
    public ArrangerModeState getModeState() {
        return modeState;
    }

    @Override
    public ViewportState getViewportState() {
        return viewportState;
    }

    @Override
    public void clearSelection() {
        // This delegates to the mode state, whose clear keeps nothing to reset.
        modeState.clear();
    }

    @Override
    public void refreshLayout() {
        invalidateLayout();
    }
}
