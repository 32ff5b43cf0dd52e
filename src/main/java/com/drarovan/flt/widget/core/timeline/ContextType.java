package com.drarovan.flt.widget.core.timeline;

/**
 * The type of the context that the timeline's documents share.
 */
public interface ContextType {
}
