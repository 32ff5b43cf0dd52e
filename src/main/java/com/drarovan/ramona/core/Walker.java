package com.drarovan.ramona.core;

/**
 * Visits the children of a node, one {@link #walk} call each.
 */
public abstract class Walker {
    /**
     * Subclasses decide what visiting each child means.
     */
    protected abstract void walk(WalkNode child);
}
