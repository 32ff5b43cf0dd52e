/*
 * A predicate that passes only document elements that the given timeline accepts.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DocumentElement;
import unnamed.WidgetPredicate;

/**
 * Accepts the elements of the document that a timeline makes views of.
 */
public class DocumentNode implements WidgetPredicate {
    private final BaseTimelineWidget timeline;

    public DocumentNode(final BaseTimelineWidget timeline) {
        this.timeline = timeline;
    }

    @Override
    public boolean accepts(final Object item) {
        // Anything that is not a DocumentElement, null included, is rejected before the timeline
        // is asked, so acceptsElement only ever sees document elements.
        return item instanceof DocumentElement element && timeline.acceptsElement(element);
    }
}
