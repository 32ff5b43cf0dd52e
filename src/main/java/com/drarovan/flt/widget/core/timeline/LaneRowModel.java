/*
 * Exposes one value, the row height, that implementing widgets report.
 */
package com.drarovan.flt.widget.core.timeline;

/**
 * A widget that shows rows of a lane, each of a height.
 */
public interface LaneRowModel {
    double getRowHeight();
}
