package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an action of an object.
 */
public class NameParam extends ValueView {
    public NameParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
