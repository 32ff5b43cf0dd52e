/*
 * Extends ObjectRef with record hooks that generated nodes override to capture a change before
 * their own fields take it. In this base every record hook only asserts that the owner passed in
 * is this node and that the caller may use it; with asserts off they do nothing, and the caller's
 * change goes ahead in its own fields. onChildAdded is an empty extension point for subclasses.
 */
package com.drarovan.ramona.core;

import unnamed.ContainerChild;
import unnamed.ParentRef;
import unnamed.ValueAttribute;

/**
 * The base of the generated nodes that keep their value and children in fields of their own. A
 * change is recorded before it is made: the record hooks are called while the node still holds
 * what it held.
 */
public abstract class ModelNode extends ObjectRef implements OwnerRef {
    protected ModelNode() {
    }

    /**
     * @return whether the calling thread may read and change the node now.
     */
    public boolean isAccessAllowed() {
        // Same result as isAccessible: true only on the owner thread while the node is not
        // disposed.
        return isAccessible();
    }

    /**
     * Called after a child went into the node's list and took the node as its parent.
     */
    protected void onChildAdded(final ContainerChild child) {
    }

    /**
     * Before the value attribute of owner, which must be this node open to changes, takes value.
     */
    protected void recordValueChange(final ValueAttribute attribute, final ModelNode owner, final Object value,
                                     final boolean notify) {
        assert owner == this && isAccessible();
    }

    protected void recordEnabledChange(final ValueAttribute attribute, final ModelNode owner, final boolean value) {
        assert owner == this && isAccessible();
    }

    /**
     * Before child goes into the list of owner, which must be this node open to changes, at index.
     */
    protected void recordChildInsert(final ParentRef feature, final ModelNode owner, final ContainerChild child,
                                     final int index) {
        assert owner == this && isAccessible();
    }

    protected void recordChildRemove(final ParentRef feature, final ModelNode owner, final ContainerChild child,
                                     final int index, final boolean deleteIt) {
        assert owner == this && isAccessible();
    }

    protected void recordChildrenClear(final ParentRef feature, final ModelNode owner) {
        assert owner == this && isAccessible();
    }
}
