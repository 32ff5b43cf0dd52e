package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a double attribute (a {@link unnamed.ScaleSetting}) of an object.
 */
public class DoubleParam extends ValueView {
    public DoubleParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
