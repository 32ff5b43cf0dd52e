/*
 * A plain lock request that stores the target id, the key and the owning object.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A lock to obtain: the key of a lock on an object of the document, known by its id.
 */
public class LockKey extends Lock {
    int targetId;
    String lockKey;
    private ObjectRef parent;

    /**
     * Leaves the id at 0 and the key null until the package-level fields are set.
     */
    LockKey() {
    }

    public LockKey(final int targetId, final String lockKey) {
        this.targetId = targetId;
        this.lockKey = lockKey;
    }

    @Override
    public int getTargetId() {
        return targetId;
    }

    @Override
    public String getLockKey() {
        return lockKey;
    }

    @Override
    public ObjectRef getParent() {
        return parent;
    }

    @Override
    public void setParent(final ParentRef field, final ObjectRef parent) {
        // Stores only the parent; the field argument is not kept.
        this.parent = parent;
    }
}
