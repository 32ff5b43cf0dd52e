/*
 * Names a ValueView of a string attribute; it adds nothing to the base.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a string attribute of an object.
 */
public class StringParam extends ValueView {
    public StringParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
