/*
 * A WidgetPredicate that accepts a widget only when its isEmpty returns false.
 */
package com.drarovan.ramona.serial;

import unnamed.Widget;
import unnamed.WidgetPredicate;

final class NonEmptyFilter implements WidgetPredicate
{
    public boolean matches(Widget item)
    {
        return !item.isEmpty();
    }

    @Override
    public boolean accepts(Object item)
    {
        // The cast means an argument that is not a Widget throws ClassCastException.
        return matches((Widget) item);
    }
}
