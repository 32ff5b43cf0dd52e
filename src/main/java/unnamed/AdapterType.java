/*
 * Singleton type for adapted objects. Its copy method duplicates a node through the copyAsNew
 * method it inherits from its superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectNode;

/**
 * The type of the objects that an {@link ObjectAdapter} adapts; as an entry of a collection of
 * presets it stands for all of them.
 */
public class AdapterType extends AbstractPreferences
        implements PresetItem, TypeInfo, ContextView, TypeDescriptor, ModelClass, ClassInfo {
    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    public static final AdapterType INSTANCE = new AdapterType();

    private AdapterType() {
        super("object_adapter", 0);
    }

    /** @return a new object of the node's own class, with the node's attribute values. */
    public ObjectNode copy(final ObjectNode node) {
        // The node must be a CoreNode, or the cast throws ClassCastException; the copy is then
        // cast back to ObjectNode.
        return (ObjectNode) copyAsNew((CoreNode) node);
    }
}
