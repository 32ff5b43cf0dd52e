/*
 * A ParameterRef subclass that of returns for StringProperty attributes; it adds no behaviour.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of a string attribute that the user names of an object.
 */
public class StringParameterRef extends ParameterRef {
    public StringParameterRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
