/*
 * Names a ValueView of a string-array attribute; it adds no state or behaviour to the base.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a string-array attribute of an object, as the object's listeners are told of its changes.
 */
public class StringArrayPropertyRef extends ValueView {
    public StringArrayPropertyRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
