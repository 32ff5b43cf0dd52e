/*
 * Declares five pairs of getters, each pairing a node role with its type: mixer strip, core node,
 * model node, data node and object reference.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The names under which a {@link MixerStrip} hands out its type and itself.
 */
public interface MixerStripElement {
    MixerStripNodeType getMixerStripNodeType();

    MixerStripNode getMixerStripNode();

    CoreNodeType getNodeType();

    CoreNode getNode();

    ModelNodeType getModelNodeType();

    ModelNode getModelNode();

    DataNodeType getDataNodeType();

    DataNode getDataNode();

    ObjectRef getObjectRef();

    ObjectRefType getObjectRefType();
}
