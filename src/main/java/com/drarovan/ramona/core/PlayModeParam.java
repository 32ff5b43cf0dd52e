/*
 * Narrows ParameterRef to enum attributes and wraps the current value, cast to EnumValue, in an
 * EnumValueView with the same spec.
 */
package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an enum attribute of an object.
 */
public class PlayModeParam extends ParameterRef {
    public PlayModeParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /** @return the view of the value that the attribute holds now: the constant is its owner. */
    public EnumValueView getValueSource() {
        // A value that is not an EnumValue throws ClassCastException; with no ObjectRef owner the
        // view wraps null.
        return new EnumValueView((EnumValue) getValue(), spec);
    }
}
