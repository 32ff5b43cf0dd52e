/*
 * Exposes a node that owns a list of device nodes. It offers the children read-only or as a model
 * handle, their count and index lookup, and two separate listener sets, one for structure and one
 * for values, each with its own add and remove pair. It also gives the views under which its type
 * hands the node out.
 */
package unnamed;

import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A node that holds a list of device nodes ({@link ChildContainer2}): its children, the listeners
 * of its structure and of its values, and the views under which its type hands it out.
 */
public interface DeviceNodeContainer {
    /** @return the children, read-only. */
    List getChildren();

    /** @return the list of the children as a list of the model. */
    ChildRef getHandle();

    int getChildCount();

    /** @return the index of the child, or -1. */
    int indexOf(ChangeEvent3 node);

    void addStructureListener(ValueListener listener);

    void removeStructureListener(ValueListener listener);

    void addValueListener(ValueListener listener);

    void removeValueListener(ValueListener listener);

    DeviceNode getDelegateView();

    ContextView getViewContext();

    CoreNode getCursorView();

    ObjectRef getDeviceKnobView();

    SessionContext getSessionContext();
}
