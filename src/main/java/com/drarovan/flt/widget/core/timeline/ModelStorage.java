package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline model as a {@link SequenceWidgetType} keeps it.
 */
public interface ModelStorage {
}
