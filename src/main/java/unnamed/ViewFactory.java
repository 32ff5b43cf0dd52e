package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The type that every {@link NodeView} shares, under the names by which the node hands it out.
 */
public final class ViewFactory extends EditorProperty implements ModelView, RegionView {
    public static final ViewFactory INSTANCE = new ViewFactory();

    private ViewFactory() {
        super("node_view", 0);
    }

    /**
     * As the type is shared by every class of node view, the copy is a new node of the node's own
     * class, with the node's attribute values.
     */
    @Override
    public CoreNode copy(final CoreNode node) {
        final ObjectRef source = (ObjectRef) node;
        final ObjectRef copy;
        try {
            copy = source.getClass().getDeclaredConstructor().newInstance();
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(getName() + " cannot copy " + node, e);
        }
        for (final String token : source.getAttributeTokens()) {
            copy.setAttribute(token, source.getAttribute(token));
        }
        return copy;
    }
}
