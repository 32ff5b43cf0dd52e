/*
 * Package-private final subclass of UndoableOperation that passes target, inversion flag, name
 * reference, flags and source unchanged to the superclass and overrides only the persistence and
 * merge checks.
 */
package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.UndoableOperation;

/**
 * Never reports itself persistent, and is never mergeable.
 */
final class TransientUndoOperation extends UndoableOperation {

    TransientUndoOperation(final ObjectRef target, final boolean isInverted, final int nameRef,
                           final int flags, final String source) {
        super(target, isInverted, nameRef, flags, source);
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    protected boolean isMergeable() {
        return false;
    }
}
