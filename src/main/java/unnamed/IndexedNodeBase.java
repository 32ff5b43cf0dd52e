/*
 * Declares accessors, for subclasses to implement, that return the node's type objects and the
 * node itself under each of its supertypes. clone is left abstract, so every concrete subclass
 * must supply its own copy.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The base of the indexed nodes: it names the node's types and the node under each of its kinds.
 */
public abstract class IndexedNodeBase extends IndexedElement {
    public abstract IndexedNodeBaseType getIndexedNodeBaseType();

    public abstract IndexedNodeBase asIndexedNodeBase();

    public abstract ViewDescriptor getViewDescriptor();

    public abstract CoreNode asCoreNode();

    public abstract IndexedElementType getIndexedElementType();

    public abstract IndexedElement asIndexedElement();

    public abstract ObjectRef asObjectRef();

    public abstract NamedPropertyHolder getNamedPropertyHolder();

    @Override
    public abstract Object clone();
}
