package com.drarovan.flt.widget.core.timeline;

import unnamed.CellDescriptor;

/**
 * A widget of the timeline that a {@link SequenceWidgetType} makes.
 */
public class TimelineModelBase extends CellDescriptor implements WidgetPeer {
}
