/*
 * A timeline clip base that owns one loop region, created with the document and never replaced.
 * getLoop hands out that same instance, so a change made through it shows up in hasLoop and
 * getLoopRange.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.Timeline;

import unnamed.LoopRegion;
import unnamed.TimeRange;

/**
 * The document of a timeline: the root that shows its sequence, and the timeline's loop.
 */
public class Document extends TimelineClipBase implements Timeline {
    private final LoopRegion loop = new LoopRegion();

    @Override
    public LoopRegion getLoop() {
        return loop;
    }

    @Override
    public boolean hasLoop() {
        // The loop counts as present only while its enabled flag is true; the range is kept even
        // when the loop is off.
        return loop.enabled().getBoolValue();
    }

    @Override
    public TimeRange getLoopRange() {
        return loop.getRange();
    }
}
