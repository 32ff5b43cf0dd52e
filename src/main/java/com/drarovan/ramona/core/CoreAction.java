/*
 * Subclasses do their work in perform, given the controller to run under.
 */
package com.drarovan.ramona.core;

/**
 * An action that is performed under an {@link ActionController}.
 */
public abstract class CoreAction {
    protected abstract void perform(ActionController controller);
}
