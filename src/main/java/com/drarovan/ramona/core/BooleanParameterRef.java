package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a boolean attribute of an object.
 */
public class BooleanParameterRef extends ParameterRef {
    public BooleanParameterRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
