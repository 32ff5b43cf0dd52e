package com.drarovan.flt.widget.core.timeline;

/**
 * The scale of a timeline: where a time lies in x and back.
 */
public interface TimelineModel {
    double timeToX(double time);

    double xToTime(double x);
}
