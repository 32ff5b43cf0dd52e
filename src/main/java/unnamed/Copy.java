/*
 * A model object whose lock state is its disposal state, so once disposed it reports itself
 * locked.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object of the model that hands itself out as the node of its type, the base of the
 * parameters that hold a value of their own.
 */
public abstract class Copy extends ObjectRef {
    protected Copy() {
    }

    /**
     * @return whether the object takes no more listeners: it is disposed.
     */
    public boolean isLocked() {
        // Locked and disposed are the same flag; there is no separate lock to set.
        return isDisposed();
    }
}
