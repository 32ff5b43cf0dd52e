package com.drarovan.flt.widget.core.timeline;

/**
 * A widget that stands for one item on a timeline.
 */
public class TimelineItem extends AbstractTimelineItem {
}
