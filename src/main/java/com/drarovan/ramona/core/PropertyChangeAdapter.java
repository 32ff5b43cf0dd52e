/*
 * Base for hearing that a property is about to change; the hook is empty, so subclasses override
 * it.
 */
package com.drarovan.ramona.core;

import unnamed.PropertyDefinition;

/**
 * Hears that a property of an object is about to change. Does nothing here.
 */
public abstract class PropertyChangeAdapter {
    protected void aboutToChangeProperty(final PropertyDefinition property, final ObjectRef newValue) {
    }
}
