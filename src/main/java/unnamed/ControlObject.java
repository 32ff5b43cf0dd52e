/*
 * Abstract control-surface node that is an object reference and must hand itself out as a control
 * object, core node, control node and object reference. It also gives its control and object types
 * and its property holder.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A control of a control surface as a node of the object model, under the names by which it hands
 * out its type and its copies.
 */
public abstract class ControlObject extends ObjectRef implements ControlNode {
    public abstract ControlObjectType getControlObjectType();

    public abstract ControlObject asControlObject();

    public abstract ObjectDescriptor getObjectDescriptor();

    public abstract CoreNode asCoreNode();

    public abstract ControlDescriptor getControlDescriptor();

    public abstract ControlNode asControlNode();

    public abstract ObjectRef asObjectRef();

    public abstract NamedPropertyHolder getNamedPropertyHolder();
}
