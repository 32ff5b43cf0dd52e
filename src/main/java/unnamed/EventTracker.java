/*
 * Tracks the unselected events of a clip's track over a time window and sorts them into two lists.
 * Active entries are events with curve segments in the clip, each walked by a SegmentWalker.
 * Pending entries carry the event's own view segments and a target time. The constructor builds
 * both lists and an optional TailSegment, and addEvent, removeEvent, refreshEvent and moveEvent
 * then move single events between the lists as selection or content changes. updateTime must be
 * called with strictly increasing times: it advances the walkers, retimes all pending entries and
 * feeds the tail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class EventTracker
{
    public EventTracker(final ClipOwner theOwner, final ClipModel theClip, final double theTime0,
            final double theTime1, final double theTime)
    {
        assert Assertions4.check(theOwner != null);
        assert Assertions4.check(theClip != null);
        assert Assertions4.check(theTime0 >= 0.0);
        assert Assertions4.check(theTime1 >= 0.0);
        assert Assertions4.check(theTime >= 0.0);

        owner = theOwner;
        clip = theClip;
        time0 = theTime0;
        time1 = theTime1;

        // add active clips //

        final List segments = clip.getCurves().getSegments();
        // Active pass: a segment source with at least one segment becomes a walker unless its
        // event is transient or selected. A null event counts as enabled, not transient and
        // unselected, so sources whose reference has no event are still walked.
        for (Iterator segit = segments.iterator(); segit.hasNext();) {
            final CurveSegmentSource seg0 = (CurveSegmentSource) segit.next();
            if (seg0.getSegments().size() > 0) {
                final EventRef ref = seg0.getRef();
                final ClipEvent event = ref.getEvent();
                final boolean isEnabled = event != null ? event.isEnabled() : true;
                assert Assertions4.check(isEnabled);
                final boolean isPending = event != null ? event.isTransient() : false;
                final boolean isSelected = event != null ? theOwner.isSelected(event) : false;
                if (!isPending && !isSelected && isEnabled) {
                    final ClipRef lane = new ClipRef(ref, false);
                    final TimeMap map1 = clip.getTimeline((ClipLane) seg0);
                    // The window start is mapped into this lane's own timeline. This local time1
                    // shadows the field and holds the lane-relative start, while theTime1 stays
                    // the window end.
                    final double time1 = map1.map(theTime0, true);
                    // The walker starts at elapsed time 0.0; the trailing updateTime call advances
                    // it to theTime when that is positive.
                    final SegmentWalker entry = new SegmentWalker(clip, seg0, lane, time1, theTime1, 0.0);
                    activeEntries.add(entry);
                }
            }
        }

        // add pending clips and tail segment //

        final TrackNode track0 = clip.getTrackNode();
        assert Assertions4.check(track0 != null);
        // Pending pass: an unselected event with a non-empty view segment list is pending when the
        // clip has no absolute segment for it, that segment is empty, or the event is transient.
        // It starts timed at theTime1, the window end.
        if (track0 != null) {
            final List items = track0.getItems();
            for (Iterator itemit = items.iterator(); itemit.hasNext();) {
                final TrackItem item = (TrackItem) itemit.next();
                final EventView event0 = item.getView();
                if (event0 != null) {
                    final ClipEvent event1 = event0.getEvent();
                    if (event1 != null) {
                        if (!owner.isSelected(event1)) {
                            final SegmentList src = event0.getSegments();
                            if (src != null) {
                                if (src.size() > 0) {
                                    final CurveSegmentSource seg1 =
                                            clip.findSegment((Parameter2) event1, PositionMode.ABSOLUTE);
                                    if (seg1 == null || seg1.getSegments().size() == 0 || event1.isTransient()) {
                                        assert Assertions4.check(!hasActiveEntry(event1));
                                        pendingEntries.add(new PendingEntry(event1, src, theTime1));
                                        assert Assertions4.check(hasPendingEntry(event1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A tail exists only for a track with a tail whose parent has no parent of its own; it
            // starts from the window start mapped through the clip's curve time map.
            if (track0.hasTail() && track0.getParent().getParent() == null) {
                final TimeMap map0 = clip.getCurves().getTimeMap();
                final double time2 = map0.map(theTime0, true);
                tail = new TailSegment(theOwner, clip, time2, theTime1, theTime);
            }
        }

        // Catch-up step: with time still 0.0, a positive start time advances walkers, pending
        // entries and tail at once. updateTime asserts a time above 0.0, hence the guard.
        if (theTime > 0.0) {
            updateTime(theTime);
        }
    }

    // event operations //

    public void addEvent(final ClipEvent theEvent)
    {
        // Classifies by the same rule as the constructor: active only if the event is
        // non-transient and has a non-empty absolute segment, otherwise pending. With assertions
        // off, disabled events are ignored.
        assert Assertions4.check(theEvent != null);
        assert Assertions4.check(!owner.isSelected(theEvent));
        assert Assertions4.check(theEvent.isEnabled());
        if (!theEvent.isEnabled())
            return;

        final CurveSegmentSource source = clip.findSegment((Parameter2)theEvent, PositionMode.ABSOLUTE);
        final boolean isPending = theEvent.isTransient() || source == null || source.getSegments().size() == 0;
        if (!isPending) {
            addActiveEntry(theEvent, source);
        } else {
            addPendingEntry(theEvent);
        }
    }

    public void removeEvent(final ClipEvent theEvent)
    {
        // Called once the event has become selected. An event sits in at most one list, so the
        // pending list is searched only when no walker matched.
        assert Assertions4.check(theEvent != null);
        assert Assertions4.check(owner.isSelected(theEvent));
        final boolean found = removeActiveEntry(theEvent);
        if (!found) {
            removePendingEntry(theEvent);
        }
    }

    // active operations //

    private boolean hasActiveEntry(final ClipEvent theEvent)
    {
        // Matches by identity between the walker's event and the given event, in a linear scan.
        assert Assertions4.check(theEvent != null);
        for (Iterator entryit = activeEntries.iterator(); entryit.hasNext();) {
            final SegmentWalker entry = (SegmentWalker) entryit.next();
            if (entry.getClip().getRef().getEvent() == theEvent)
                return true;
        }
        return false;
    }

    private void addActiveEntry(final ClipEvent theEvent, final CurveSegmentSource theSource)
    {
        assert Assertions4.check(theEvent != null);
        assert Assertions4.check(theSource != null);

        assert Assertions4.check(!owner.isSelected(theEvent));
        assert Assertions4.check(!theEvent.isTransient());
        assert Assertions4.check(theSource.getSegments().size() > 0);
        assert Assertions4.check(!hasActiveEntry(theEvent));
        assert Assertions4.check(!hasPendingEntry(theEvent));

        // A walker added mid-window maps the fixed window start into the lane timeline and starts
        // at the current elapsed time, so it lines up with the walkers the constructor built.
        final ClipRef lane = new ClipRef(EventRef.of(theEvent), false);
        final TimeMap map = clip.getTimeline((ClipLane) theSource);
        final double clip0 = map.map(time0, true);
        final SegmentWalker entry = new SegmentWalker(clip, theSource, lane, clip0, time1, time);
        activeEntries.add(entry);

        assert Assertions4.check(hasActiveEntry(theEvent));
    }

    private boolean removeActiveEntry(final ClipEvent theEvent)
    {
        // The walker's sink is closed before removal. Breaking right after remove keeps the index
        // loop from running past the shrunken list.
        boolean found = false;
        for (int k = 0, l = activeEntries.size(); k < l; k++) {
            final SegmentWalker entry = (SegmentWalker) activeEntries.get(k);
            if (entry.getClip().getRef().getEvent() == theEvent) {
                entry.getSink().close();
                activeEntries.remove(k);
                found = true;
                break;
            }
        }
        return found;
    }

    // pending operations //

    private boolean hasPendingEntry(final ClipEvent theEvent)
    {
        assert Assertions4.check(theEvent != null);
        for (Iterator entryit = pendingEntries.iterator(); entryit.hasNext();) {
            final PendingEntry entry = (PendingEntry) entryit.next();
            if (entry.getEvent() == theEvent)
                return true;
        }
        return false;
    }

    private void addPendingEntry(final ClipEvent theEvent)
    {
        assert Assertions4.check(!hasPendingEntry(theEvent));

        assert Assertions4.check(!owner.isSelected(theEvent));
        assert Assertions4.check(!hasActiveEntry(theEvent));
        // Segments come from the scene's view for the event. The target time is window end plus
        // elapsed time: time1 4.0 and time 2.5 give 6.5.
        final EventView eventView = owner.getScene().getViews().viewFor((Parameter2)theEvent);
        assert Assertions4.check(eventView != null);
        if (eventView != null) {
            if (theEvent.isEnabled()) {
                pendingEntries.add(new PendingEntry(theEvent, eventView.getSegments(), time1 + time));
            }
        }

        assert Assertions4.check(hasPendingEntry(theEvent));

    }

    private boolean removePendingEntry(final ClipEvent theEvent)
    {
        boolean found = false;
        for (int k = 0, l = pendingEntries.size(); k < l; k++) {
            final PendingEntry entry = (PendingEntry) pendingEntries.get(k);
            if (entry.getEvent() == theEvent) {
                // release is called on the entry before it leaves the list.
                entry.release();
                pendingEntries.remove(k);
                found = true;
                break;
            }
        }
        assert Assertions4.check(!hasPendingEntry(theEvent));
        return found;
    }

    public void refreshEvent(final ClipEvent theEvent)
    {
        // An unselected event that was active is demoted to pending; an event that was not active
        // is left as it is.
        if (!owner.isSelected(theEvent)) {
            final boolean found = removeActiveEntry(theEvent);
            if (found) {
                addPendingEntry(theEvent);
            }
        }
    }

    public void moveEvent(final ClipEvent theEvent)
    {
        assert Assertions4.check(!theEvent.isTransient());
        assert Assertions4.check(theEvent.isEnabled());
        // Reverse of refreshEvent: once the clip has a non-empty absolute segment for the event,
        // any pending entry is dropped and a walker is added.
        if (!owner.isSelected(theEvent)) {
            if (theEvent.isEnabled()) {
                final CurveSegmentSource source = clip.findSegment((Parameter2)theEvent, PositionMode.ABSOLUTE);
                if (source != null) {
                    if (source.getSegments().size() > 0) {
                        removePendingEntry(theEvent);
                        addActiveEntry(theEvent, source);
                    }
                }
            }
        }
    }

    // update tracking //

    public void updateTime(final double theTime)
    {
        assert Assertions4.check(theTime > 0.0);
        assert Assertions4.check(theTime > time);

        // Each lane's view updates are switched off while its walker advances and back on after. A
        // walker whose event has no view is not advanced.
        for (Iterator entryit = activeEntries.iterator(); entryit.hasNext();) {
            final SegmentWalker entry = (SegmentWalker) entryit.next();
            final EventView lane = lookupLane(entry);
            if (lane != null) {

                lane.setUpdatesEnabled(false);
                entry.advanceTo(theTime);
                lane.setUpdatesEnabled(true);
            }
        }

        if (!pendingEntries.isEmpty()) {
            // Every pending entry gets the same snapped target time, window end plus the new
            // elapsed time. This local time0 shadows the field only inside this block.
            final double time0 = TimeUnits.snap(time1 + theTime);
            for (Iterator entryit = pendingEntries.iterator(); entryit.hasNext();) {
                final PendingEntry entry = (PendingEntry) entryit.next();
                entry.setTime(time0);
            }
        }

        // Here time0 is the field again, so the tail is fed only when the window starts at 0.0.
        if (tail != null && time0 == 0.0) {
            tail.updateTime(theTime);
        }

        // Stored last so the assertion above compares against the previous call's time.
        time = theTime;
    }

    public void flush()
    {
        // Only the tail is flushed; walkers and pending entries are left as they are.
        if (tail != null) {
            tail.flush();
        }
    }

    // internal operations //

    private EventView lookupLane(final SegmentWalker theEntry)
    {
        // The event reference itself serves as the view key.
        final EventRef ref = theEntry.getClip().getRef();
        return owner.getScene().getViews().viewFor((com.drarovan.flt.document.core.iface.ViewKey) ref);
    }

    private final ClipOwner owner;
    private final ClipModel clip;
    /**
     * Window start and end, fixed at construction.
     */
    private final double time0;
    private final double time1;
    /**
     * Elapsed time of the last updateTime call, 0.0 until the first one.
     */
    private double time;

    /**
     * SegmentWalker entries for active events.
     */
    private final List activeEntries = new ArrayList();
    /**
     * PendingEntry entries for events without usable clip segments.
     */
    private final List pendingEntries = new ArrayList();
    /**
     * Stays null unless the constructor's tail condition holds.
     */
    private TailSegment tail = null;
}
