/*
 * A single shared node-view property, registered as "node_view" with id 0 and reachable only
 * through INSTANCE; copying any node is handed to copyAsNew.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type that every {@link NodeView} shares, under the names by which the node hands it out.
 */
public final class ViewFactory extends EditorProperty implements ModelView, RegionView {
    public static final ViewFactory INSTANCE = new ViewFactory();

    private ViewFactory() {
        super("node_view", 0);
    }

    /** As the type is shared by every class of node view, the copy is a new node of its class. */
    @Override
    public CoreNode copy(final CoreNode node) {
        return copyAsNew(node);
    }
}
