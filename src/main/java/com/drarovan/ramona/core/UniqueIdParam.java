/*
 * Names a ValueView of a UUID attribute; it adds no state or behaviour.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a unique id (UUID) attribute of an object.
 */
public class UniqueIdParam extends ValueView {
    public UniqueIdParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
