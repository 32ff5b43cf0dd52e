/*
 * Carries the owner and attribute of one change through ValueView, with its identity-based
 * equality, adding no state.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A change of one attribute of one object, as a recorder and the listeners of the attribute hear
 * of it.
 */
public class PropertyEvent extends ValueView {
    public PropertyEvent(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
