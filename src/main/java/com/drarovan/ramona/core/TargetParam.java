/*
 * Names a ValueView of a target-parameter attribute; it adds no state or behaviour.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of the attribute of an object that refers to the parameter it targets.
 */
public class TargetParam extends ValueView {
    public TargetParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
