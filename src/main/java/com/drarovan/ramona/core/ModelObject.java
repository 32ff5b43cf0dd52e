/*
 * Holds the life-cycle flags and the owner link for generated objects that stand apart from
 * ObjectRef. initialize and dispose may each run only once, as their asserts check. dispose also
 * drops the owner link, so getOwnerNode returns null afterwards, while setOwnerNode accepts any
 * value without checks. fireEvent is an empty hook.
 */
package com.drarovan.ramona.core;

import unnamed.ModelOwner;
import unnamed.ValueAttribute;

/**
 * The base of the generated objects that keep their attributes in fields of their own: the state
 * of the object (initialized, disposed) and the object that owns it.
 */
public abstract class ModelObject {
    private ModelOwner owner;
    private boolean initialized;
    private boolean disposed;

    protected ModelObject() {
    }

    /**
     * Ends the construction: the attributes are set, and the object may be read and changed.
     */
    protected void initialize() {
        assert !initialized;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        // A second dispose fails this assert; the initialized flag is left as it was.
        assert !disposed;
        owner = null;
        disposed = true;
    }

    /**
     * @return the object that owns this one, or null.
     */
    public ModelOwner getOwnerNode() {
        return owner;
    }

    public void setOwnerNode(final ModelOwner owner) {
        this.owner = owner;
    }

    /**
     * Called before an attribute of source takes value, while the object still holds the old
     * one. A subclass that mirrors its attributes elsewhere takes the change here.
     */
    protected void fireEvent(final ValueAttribute attribute, final Object source, final Object value) {
    }
}
