/*
 * Subclasses set their bound value on the target passed to applyTo.
 */
package com.drarovan.ramona.core;

/**
 * A binding that sets its value on a target.
 */
public abstract class BindingBase {
    protected abstract void applyTo(ValueTarget target);
}
