package unnamed;

import com.drarovan.ramona.core.OwnerRef;

/**
 * A child of a container node: it knows the node that holds it.
 */
public interface ContainerChild extends NodeElement {
    /**
     * @return the node that holds this child, or null
     */
    OwnerRef getParent();

    /**
     * Called by the container as the child goes into its list (feature) or leaves it (both null).
     */
    void setParent(ParentRef feature, OwnerRef owner);
}
