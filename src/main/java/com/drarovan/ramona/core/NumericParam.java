package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an int attribute of an object.
 */
public class NumericParam extends ValueView {
    public NumericParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
