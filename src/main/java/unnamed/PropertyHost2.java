/*
 * Pairs each registry getter with a matching as-getter that returns the holder seen as that
 * registry's node type, plus a CoreElement view. PropertyRegistry implements every registry
 * interface listed here, so its single instance can answer all of these registry getters.
 */
package unnamed;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreNode;

/**
 * An object that holds properties: PropertyBase, the note editor's scroll handle. It hands out
 * its registry and itself under the names by which the generated code asks for them.
 */
public interface PropertyHost2 {
    BaseObjectRegistry getBaseObjectRegistry();

    BaseObject asBaseObject();

    CoreNodeRegistry getCoreNodeRegistry();

    CoreNode asCoreNode();

    ModelNodeRegistry getModelNodeRegistry();

    ModelNode asModelNode();

    ObservableNodeRegistry getObservableNodeRegistry();

    ObservableNode asObservableNode();

    ValidatedNodeRegistry getValidatedNodeRegistry();

    ValidatedNode asValidatedNode();

    PropertyNodeRegistry getPropertyNodeRegistry();

    PropertyNode asPropertyNode();

    StatefulNodeRegistry getStatefulNodeRegistry();

    StatefulNode asStatefulNode();

    ChildNodeRegistry getChildNodeRegistry();

    ChildNode asChildNode();

    CoreElement asCoreElement();

    ElementRegistry getElementRegistry();
}
