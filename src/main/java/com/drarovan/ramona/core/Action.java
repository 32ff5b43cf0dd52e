/*
 * Subclasses make their change to the entity passed to apply.
 */
package com.drarovan.ramona.core;

/**
 * A change that is applied to an {@link Entity}.
 */
public abstract class Action {
    public abstract void apply(Entity entity);
}
