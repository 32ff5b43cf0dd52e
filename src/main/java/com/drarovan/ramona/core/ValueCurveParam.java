/*
 * Names a ValueView of a ValueCurve attribute; it adds no state or behaviour.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an attribute of an object that holds a {@link unnamed.ValueCurve}.
 */
public class ValueCurveParam extends ValueView {
    public ValueCurveParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
