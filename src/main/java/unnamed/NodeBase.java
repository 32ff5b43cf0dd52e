package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A node of the mixer, under the names by which it hands out its type and its copies.
 */
public abstract class NodeBase extends ObjectRef {
    public abstract NodeInfo getNodeInfo();

    public abstract NodeBase getNodeBase();

    public abstract ContextView getContextView();

    public abstract CoreNode getCoreNode();

    public abstract NodeBinding getNodeBinding();

    public abstract NodeRef getNodeRef();

    public abstract ObjectRef getObjectRef();

    public abstract NamedPropertyHolder getPropertyHolder();
}
