package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * One of the fixed sub-nodes of a composite node ({@link AbstractCompositeNode}), which the node
 * holds in an attribute of its own.
 */
public abstract class SubNode extends ObjectRef {
    private ObjectRef holder;

    /** The node is held by the node, in the attribute; two nulls let it go. */
    public void setParent(final ParentRef feature, final ObjectRef holder) {
        this.holder = holder;
    }

    /** @return the node that holds this one, or null. */
    public ObjectRef getHolder() {
        return holder;
    }
}
