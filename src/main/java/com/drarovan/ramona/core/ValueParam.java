/*
 * Names a ValueView of an object's text attribute; it adds nothing to the base.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of the text attribute of an object.
 */
public class ValueParam extends ValueView {
    public ValueParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
