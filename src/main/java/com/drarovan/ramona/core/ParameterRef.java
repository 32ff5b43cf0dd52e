package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a parameter attribute of an object.
 */
public class ParameterRef extends ValueView {
    public ParameterRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
