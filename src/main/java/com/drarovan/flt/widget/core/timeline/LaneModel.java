package com.drarovan.flt.widget.core.timeline;

/**
 * A lane of a timeline, the row that its items are drawn in.
 */
public interface LaneModel {
    long getHeight();
}
