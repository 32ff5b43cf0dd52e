/*
 * Adds nothing to ValueView; the constructor hands owner and attribute straight up, so all
 * behaviour comes from ValueView.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an action of an object, such as one that clears a list of it, as its record names it.
 */
public class ActionParam extends ValueView {
    public ActionParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
