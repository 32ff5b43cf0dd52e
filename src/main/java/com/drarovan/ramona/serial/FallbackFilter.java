/*
 * Widget predicate used when no other filter is set. Anything that is not a widget fails the type
 * test, and each widget is passed to an AcceptAllFilter with no context.
 */
package com.drarovan.ramona.serial;

import unnamed.Widget;
import unnamed.WidgetPredicate;

/**
 * Used where no other filter is set: it takes every widget, and nothing that is not a widget.
 */
final class FallbackFilter implements WidgetPredicate {
    private static final ContextFilter ALL = new AcceptAllFilter();

    @Override
    public boolean accepts(final Object item) {
        return item instanceof Widget widget && ALL.accepts(widget, null);
    }
}
