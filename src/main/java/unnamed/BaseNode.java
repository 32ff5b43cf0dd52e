/*
 * Node that records each field change before it happens, handing field, owner and new value to
 * recordChange.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A node of a model that keeps itself in step with its state.
 */
public abstract class BaseNode extends SyncElementBase {
    /** Before a field of this node, which must be open to changes, takes the value. */
    protected void beforeFieldChange(final Object field, final ObjectRef owner, final Object value) {
        recordChange(field, owner, value);
    }
}
