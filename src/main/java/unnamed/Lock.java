/*
 * An abstract lock request naming a target object by id and a lock key, and linking back to the
 * object whose list holds it.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An entry of a list of locks to obtain: the lock of the key on the object of the target id.
 */
public abstract class Lock extends ObjectRef {
    public abstract int getTargetId();

    public abstract String getLockKey();

    /**
     * @return the object whose list holds the entry, or null.
     */
    public abstract ObjectRef getParent();

    /** @return the object whose list holds the entry, or null: its parent, under this name too. */
    public ObjectRef getOwner() {
        return getParent();
    }

    public abstract void setParent(ParentRef field, ObjectRef parent);
}
