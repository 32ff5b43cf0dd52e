/*
 * Gives a timeline's owner the provider that builds its devices' timelines.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * The services with which the owner of a timeline makes the timelines of its devices.
 */
public interface TimelineServices {
    TimelineProvider getTimelineProvider();
}
