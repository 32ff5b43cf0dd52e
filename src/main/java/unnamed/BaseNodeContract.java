/*
 * Accessors by which a BaseNode2 hands out its types under each interface name, and copies of
 * itself typed as each node interface it implements.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The names under which a {@link BaseNode2} hands out its type and its copies.
 */
public interface BaseNodeContract {
    ContextModel getContextModel();

    /**
     * Each copyAs method returns a copy typed as the named interface.
     */
    ChildNode copyAsChildNode();

    DataNodeType getFactory();

    ValueNodeType getValueNodeType();

    ListedNode copyAsListedNode();

    OwnedNode copyAsOwnedNode();

    OwnedNodeType getOwnedNodeType();

    ValueNode copyAsValueNode();

    SearchResultWidget getSearchResultWidget();

    DataNode copyAsDataNode();

    AbstractPreferences getAbstractPreferences();

    ChildNodeType getChildNodeType();

    CoreNode copyAsCoreNode();

    com.drarovan.ramona.core.ObjectRef copyAsObjectRef();
}
