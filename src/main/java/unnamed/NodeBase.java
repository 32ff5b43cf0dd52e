/*
 * A mixer node base that remembers the object holding it.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A node of the mixer; each of its bases hands it out under the names of its own views.
 */
public abstract class NodeBase extends Element2 {
    private ObjectRef parent;

    /** The node is held by the node, in the attribute; two nulls let it go. */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        // Only the parent is stored and feature is ignored, so getParent cannot tell which
        // attribute holds the node.
        this.parent = parent;
    }

    /** @return the node that holds this one, or null. */
    public ObjectRef getParent() {
        return parent;
    }
}
