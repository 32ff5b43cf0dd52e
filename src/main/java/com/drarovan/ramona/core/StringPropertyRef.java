/*
 * Names a ValueView of a string attribute heard by listeners; it adds nothing to the base.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a string attribute of an object, as the object's listeners are told of its changes.
 */
public class StringPropertyRef extends ValueView {
    public StringPropertyRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
