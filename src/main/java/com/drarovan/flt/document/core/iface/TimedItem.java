package com.drarovan.flt.document.core.iface;

/**
 * An event of an event timeline ({@link unnamed.AbstractEventTimeline}): an item that the timeline's
 * edits move, lengthen and cut in time.
 */
public interface TimedItem extends TimelineItem {
}
