/*
 * Holds, unchanged after construction, what an undoable step needs: its target, whether it runs
 * inverted, a string-resource id for its name, flags and a source string. Subclasses tune how it
 * is kept by overriding isPersistent and isMergeable.
 */
package com.drarovan.ramona.core;

/**
 * An operation on a target object that the user can undo, named by a string resource.
 */
public class UndoableOperation {
    private final ObjectRef target;
    private final boolean inverted;
    private final int nameRef;
    private final int flags;
    private final String source;

    public UndoableOperation(final ObjectRef target, final boolean isInverted, final int nameRef,
                             final int flags, final String source) {
        this.target = target;
        this.inverted = isInverted;
        this.nameRef = nameRef;
        this.flags = flags;
        this.source = source;
    }

    public ObjectRef getTarget() {
        return target;
    }

    public boolean isInverted() {
        return inverted;
    }

    public int getNameRef() {
        return nameRef;
    }

    public int getFlags() {
        return flags;
    }

    public String getSource() {
        return source;
    }

    /**
     * Whether the operation is kept with the document.
     */
    public boolean isPersistent() {
        // False here, so a base operation is never kept with the document unless a subclass
        // overrides this.
        return false;
    }

    /**
     * Whether the operation may merge with the one before it on the same target.
     */
    protected boolean isMergeable() {
        // True here, so by default an operation may merge with the one before it on the same
        // target.
        return true;
    }
}
