/*
 * Singleton node type named "base_node" with id 0, which reports BaseNode2 as its state class and
 * copies nodes through copyOf.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link BaseNode2}.
 */
public final class BaseNode2Type extends AbstractPreferences
        implements DataNodeType, ValueNodeType, OwnedNodeType, SearchResultWidget, ChildNodeType, ContextModel {
    /**
     * The only instance, since the constructor is private.
     */
    public static final BaseNode2Type INSTANCE = new BaseNode2Type();

    private BaseNode2Type() {
        super("base_node", 0);
    }

    @Override
    public Class getStateClass() {
        return BaseNode2.class;
    }

    /** @return the copy of the node that the type hands out, which must be a base node. */
    public CoreNode createCopy(final CoreNode node) {
        // Delegates to copyOf, so the node given must be a base node.
        return copyOf(node);
    }
}
