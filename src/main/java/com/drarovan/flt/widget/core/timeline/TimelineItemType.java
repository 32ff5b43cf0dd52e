/*
 * Singleton widget type of TimelineItem, whose create turns a node into its item widget.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link TimelineItem}s.
 */
public final class TimelineItemType extends TimelineItemMetaType {
    public static final TimelineItemType INSTANCE = new TimelineItemType();

    private TimelineItemType() {
        super("timeline_item", 0);
    }

    @Override
    public Class getWidgetClass() {
        return TimelineItem.class;
    }

    /** @return the node as the type hands it out, which must be a timeline item. */
    public TimelineItem create(final CoreNode node) {
        // If toWidget returns anything that is not a TimelineItem, the cast throws
        // ClassCastException.
        return (TimelineItem) toWidget(node);
    }
}
