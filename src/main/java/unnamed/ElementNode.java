/*
 * An abstract container node that callers must be able to see under several types: for each of
 * element, core, component, container, structure and model node, plus object reference, it
 * declares a getter for the type and a method that copies the node as that type. Nothing here
 * implements them, so every concrete subclass supplies all fourteen.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A container node that is an element of a structure, under the names by which it hands out its
 * type and its copies.
 */
public abstract class ElementNode extends ContainerNode {
    public abstract ElementNodeType getElementNodeType();

    public abstract ElementNode copyAsElementNode();

    public abstract AbstractPreferences getCoreNodeType();

    public abstract CoreNode copyAsCoreNode();

    public abstract ComponentNodeType getComponentNodeType();

    public abstract ComponentNode copyAsComponentNode();

    public abstract ContainerNodeType getContainerNodeType();

    public abstract ContainerNode copyAsContainerNode();

    public abstract StructureNodeType getStructureNodeType();

    public abstract StructureNode copyAsStructureNode();

    public abstract SearchResultWidget getModelNodeType();

    public abstract ModelNode copyAsModelNode();

    public abstract ObjectRef copyAsObjectRef();

    public abstract NamedPropertyHolder getObjectRefType();
}
