/*
 * Routes drags on a timeline widget to that widget: drag returns whatever the widget's acceptDrag
 * returns for the offset and event.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.MouseEvent;

/**
 * The interaction of a timeline widget: its widget decides which drags it accepts.
 */
public class TimelineInteraction extends Interaction {
    private final AbstractTimelineWidget widget;

    public TimelineInteraction(final AbstractTimelineWidget widget) {
        this.widget = widget;
    }

    @Override
    public boolean drag(final double dx, final double dy, final MouseEvent event) {
        return widget.acceptDrag(dx, dy, event);
    }
}
