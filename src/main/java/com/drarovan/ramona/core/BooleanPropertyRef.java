/*
 * Adds nothing to ValueView; the constructor hands owner and attribute straight up, and all
 * behaviour is inherited.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a boolean attribute of an object, as the object's listeners are told of its changes.
 */
public class BooleanPropertyRef extends ValueView {
    public BooleanPropertyRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
