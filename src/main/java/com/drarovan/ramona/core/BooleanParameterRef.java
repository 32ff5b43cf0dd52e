/*
 * Reads and writes one boolean attribute through ParameterRef's getValue and setValue, and of
 * makes such a view with the owner's attribute already set.
 */
package com.drarovan.ramona.core;

import unnamed.BoolSetting;
import unnamed.BooleanProperty;
import unnamed.ValueAttribute;

/**
 * A view of a boolean attribute of an object.
 */
public class BooleanParameterRef extends ParameterRef implements BoolSetting {
    public BooleanParameterRef(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }

    /** @return a view of the owner's boolean attribute of the name, which is set to the initial value. */
    public static BooleanParameterRef of(final ObjectRef owner, final String name, final boolean initial) {
        // The owner gets the initial value before the view exists, so the first getBoolValue
        // already reads it.
        owner.setAttribute(name, initial);
        return new BooleanParameterRef(owner, new BooleanProperty(name, 0, null, initial, 0));
    }

    /** @return whether the owner's value is set; a view of another owner shows false. */
    @Override
    public boolean getBoolValue() {
        // Comparing with Boolean.TRUE gives false for null and for any non-Boolean value, never an
        // exception.
        return Boolean.TRUE.equals(getValue());
    }

    /** A reference that cannot be set drops the value, as the generated states do. */
    @Override
    public void setBoolValue(final boolean value) {
        // Settability is checked on each call, so the value is silently dropped while isSettable
        // is false.
        if (isSettable()) {
            setValue(value);
        }
    }

    /** @return the id of the parameter: the name of its attribute. */
    public String getId() {
        return getName();
    }
}
