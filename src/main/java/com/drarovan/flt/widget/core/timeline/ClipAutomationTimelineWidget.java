package com.drarovan.flt.widget.core.timeline;

import unnamed.CellDescriptor;

/**
 * The widget that shows the automation of a clip along the timeline.
 */
public class ClipAutomationTimelineWidget extends CellDescriptor {
}
