/*
 * Gives access to a value node: its name and integer value, its children and slots as lists and
 * references, its enabled and locked flags, and the node, context and adapter views it hands out.
 * The only setter here is setEnabled.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A value node ({@link AbstractValueNode}): its name, value and flags, its lists of children and
 * slots, and the node, type and adapter that it hands out.
 */
public interface ValueNodeView {
    String getName();

    int getValue();

    List getChildren();

    ChildRef childrenRef();

    BooleanParameterRef enabledRef();

    void setEnabled(boolean enabled);

    BooleanParameterRef lockedRef();

    ChildRef slotsRef();

    ObjectRef getNode();

    AbstractPreferences getContextView();

    CoreNode getNodeView();

    NamedPropertyHolder getSlotContext();

    /**
     * @return the child of the name, as the node makes it.
     */
    NodeRef findChild(String name);

    AdapterView getAdapterView();
}
