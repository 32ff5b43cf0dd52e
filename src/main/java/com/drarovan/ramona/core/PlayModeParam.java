package com.drarovan.ramona.core;

import unnamed.ValueAttribute;

/**
 * A view of an enum attribute of an object.
 */
public class PlayModeParam extends ValueView {
    public PlayModeParam(final Object owner, final ValueAttribute attribute) {
        super(owner, attribute);
    }
}
