/*
 * An immutable pair of a target object and its type, both fixed at construction; nothing here
 * checks that they match or are non-null.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractPreferences;

/**
 * A handle to an object of the model, with its type, as listeners are given it.
 */
public class ObjectHandle {
    private final Object target;
    private final AbstractPreferences type;

    public ObjectHandle(final Object target, final AbstractPreferences type) {
        this.target = target;
        this.type = type;
    }

    public Object getTarget() {
        return target;
    }

    public AbstractPreferences getType() {
        return type;
    }
}
