/*
 * Gives access to a node property: reference views of its value, label and four boolean flags, its
 * parent connection, lifecycle calls (beforeRemove, reset, activate), adding children, the node
 * and its source node, and its type seen as a ContextView or a ContextModel.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.StringParameterRef;

/**
 * A node property ({@link AbstractNodeProperty}): the views of its attributes, its actions, and
 * the node and types that it hands out.
 */
public interface PropertyHost {
    StringParameterRef getValueRef();

    ConnectionParam getParentRef();

    StringParameterRef getLabelRef();

    BooleanParameterRef getActiveRef();

    BooleanParameterRef getArmedRef();

    BooleanParameterRef getMutedRef();

    BooleanParameterRef getPinnedRef();

    void beforeRemove();

    void reset();

    void activate();

    void addChild(CoreNode child);

    CoreNode getNode();

    CoreNode getSourceNode();

    ContextView asTypeSet();

    ContextModel asTypeMap();
}
