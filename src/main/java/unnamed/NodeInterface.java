/*
 * Contract of eight getters and no state: a caller picks the getter for the type it needs, and the
 * implementing node decides what each one returns.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A root node of the mixer, under the names by which it hands out its type and its copies.
 */
public interface NodeInterface {
    NodeInfo getNodeInfo();

    NodeBase getNodeBase();

    ContextView getContextView();

    CoreNode getCoreNode();

    NodeBinding getNodeBinding();

    NodeRef getNodeRef();

    ObjectRef getObjectRef();

    NamedPropertyHolder getPropertyHolder();
}
