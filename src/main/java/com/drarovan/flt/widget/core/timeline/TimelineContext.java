package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline as the views of its items see it.
 */
public interface TimelineContext {
}
