/*
 * A slot entry that records the node holding it when it is attached.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An entry of the slots of a value node ({@link AbstractValueNode}); it knows the node that holds
 * it.
 */
public class SlotNode extends ObjectRef implements SlotRef {
    private ObjectRef parent;

    /**
     * @return the node whose slots hold this one, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /**
     * The slot is now held in the list of the owner; null for both when it is let go.
     */
    public void setOwner(final ParentRef feature, final ObjectRef owner) {
        // Only the owner is kept and the feature is dropped, so getParent returns the owner last
        // passed, or null after release.
        this.parent = owner;
    }
}
