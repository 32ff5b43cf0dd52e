/*
 * Widget-type base for timeline items; the protected constructor hands the name and id to
 * SimpleWidgetType.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.SimpleWidgetType;

/**
 * The base of the types of the timeline's item widgets.
 */
public class TimelineItemMetaType extends SimpleWidgetType {
    protected TimelineItemMetaType(final String name, final int id) {
        super(name, id);
    }
}
