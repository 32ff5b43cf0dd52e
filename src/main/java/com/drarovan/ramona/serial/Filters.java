/*
 * Exposes shared predicate instances as constants; NON_EMPTY passes only widgets that are not
 * empty.
 */
package com.drarovan.ramona.serial;

import unnamed.WidgetPredicate;

public final class Filters
{
    public static final WidgetPredicate NON_EMPTY = new NonEmptyFilter();
    public static final WidgetPredicate FALLBACK = new FallbackFilter();
}
