/*
 * Maps a range element to a segment from its time to its end, tagged with the view of the
 * timeline's document node, or null when the timeline has no node.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.function.Function;

import unnamed.ClipNode;
import unnamed.RangeElement;
import unnamed.Segment;

/**
 * Turns a range of a timeline's clip into a segment of the timeline's view.
 */
public class SegmentAdapter implements Function<Object, Segment> {
    private final BaseTimelineWidget timeline;

    public SegmentAdapter(final BaseTimelineWidget timeline) {
        this.timeline = timeline;
    }

    @Override
    public Segment apply(final Object item) {
        // Any item that is not a RangeElement fails here with ClassCastException.
        final RangeElement range = (RangeElement) item;
        final ClipNode node = timeline.getDocumentNode();
        return new Segment(range.getTime(), range.getEnd(), node != null ? node.getView() : null);
    }
}
