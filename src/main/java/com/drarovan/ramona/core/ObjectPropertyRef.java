/*
 * A ValueView for an object-valued attribute, adding nothing to its base beyond the constructor.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an object attribute of an object, as the object's listeners are told of its changes.
 */
public class ObjectPropertyRef extends ValueView {
    public ObjectPropertyRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
