/*
 * Abstract contract with no state: a subclass says whether given contents fit (accepts), builds
 * the action that places a node for a child node, builds a connector for each port from its roles,
 * and reports its name, kind id and availability.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * Creates nodes of one kind in their place: for a child node whose contents it accepts, the action
 * that puts the node there, and the connectors of the node's ports.
 */
public abstract class NodeCreator {
    /** @return the action that puts the node in its place, or null where there is none. */
    public abstract CreationAction createAction(ChildNode childNode);

    public abstract String getName();

    /** @return whether the creator makes nodes of the contents. */
    public abstract boolean accepts(ObjectRef contents);

    /** @return the id of the kind of nodes. */
    protected abstract int getId();

    /**
     * Called once per port; the roles argument is passed through for the subclass to use when it
     * builds that port's connector.
     */
    public abstract PortConnector createConnector(NodePort port, PortRoles roles);

    /** @return whether the creator can make nodes now. */
    public abstract boolean isAvailable();
}
