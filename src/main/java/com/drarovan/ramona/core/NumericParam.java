/*
 * Reads and writes an int attribute through its declaring type by id, and the owner context must
 * be a CoreNode; reads come back boxed.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an int attribute of an object.
 */
public class NumericParam extends ValueView {
    public NumericParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /** @return the attribute's value, as the owner's type reads it. */
    public Object getValue() {
        return Integer.valueOf(spec.getDeclaringType().getIntValue((CoreNode) context, spec.getId()));
    }

    /** Sets the attribute to the Integer value through the owner's setter. */
    public void setValue(final Object value) {
        // value must be a non-null Integer: null throws NullPointerException, and another type
        // throws ClassCastException.
        spec.getDeclaringType().assignIntField((CoreNode) context, spec.getId(), ((Integer) value).intValue());
    }
}
