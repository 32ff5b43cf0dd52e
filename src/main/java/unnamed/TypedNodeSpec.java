/*
 * Declares getters that mostly alternate between a type and an as-method returning the object
 * under that type. Implementers supply all ten, and nothing here ties a type to its object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The views of a {@link TypedViewBase}: its type and the node under their names.
 */
public interface TypedNodeSpec {
    NodeBaseType getNodeBaseType();

    NodeBase asNodeBase();

    ViewDescriptor getViewDescriptor();

    CoreNode asCoreNode();

    ListTargetType getListTargetType();

    ListTarget asListTarget();

    Owner2 getOwner2();

    Element2 asElement2();

    ObjectRef asObjectRef();

    NamedPropertyHolder getNamedPropertyHolder();
}
