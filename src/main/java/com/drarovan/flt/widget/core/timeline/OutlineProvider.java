package com.drarovan.flt.widget.core.timeline;

/**
 * What outlines the clips of a lane.
 */
public interface OutlineProvider {
}
