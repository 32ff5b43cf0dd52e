/*
 * A widget controller bound to a note timeline widget; it adds nothing to its superclass.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetController;

/**
 * The controller of a note timeline.
 */
public class NoteTimelineController extends WidgetController {
	public NoteTimelineController(final NoteTimelineWidget widget) {
		super(widget);
	}
}
