/*
 * Pairs each type a device node belongs to with a getter for that type's descriptor and a method
 * that returns the node as that type. The types are device base, core node, layer holder, element,
 * component, container, structure, model node and object ref; for the layer holder, that method is
 * getNode.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A node of a device as the generated code hands it out: its copies under the names of the
 * objects that it stands for, and its type under the names of the types that it is.
 */
public interface DeviceNodeApi {
    DeviceBaseType getDeviceBaseType();

    DeviceBase copyAsDeviceBase();

    AbstractPreferences getCoreNodeType();

    CoreNode copyAsCoreNode();

    LayerHolderType getLayerHolderType();

    LayerHolder getNode();

    ElementNodeType getElementNodeType();

    ElementNode copyAsElementNode();

    ComponentNodeType getComponentNodeType();

    ComponentNode copyAsComponentNode();

    ContainerNodeType getContainerNodeType();

    ContainerNode copyAsContainerNode();

    StructureNodeType getStructureNodeType();

    StructureNode copyAsStructureNode();

    SearchResultWidget getModelNodeType();

    ModelNode copyAsModelNode();

    ObjectRef copyAsObjectRef();

    NamedPropertyHolder getObjectRefType();
}
