/*
 * Contract for deciding whether a widget belongs with a given context object.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.Widget;

/**
 * Picks widgets by the object that they show.
 */
public interface ContextFilter {
    boolean accepts(Widget widget, ObjectRef context);
}
