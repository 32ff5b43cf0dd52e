/*
 * Offers one shared empty selection state through empty(). Every call returns the same instance,
 * so callers can compare it by identity.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The state of the selection ({@link SelectionModule}): the object at the cursor and the
 * selected objects.
 */
public class SelectionState extends ObjectRef {
    private static final SelectionState EMPTY = new SelectionState();

    /** @return the selection of nothing, which all that select nothing share. */
    public static SelectionState empty() {
        return EMPTY;
    }
}
