/*
 * A node type whose copy(node) just returns wrap(node), under the name the generated nodes call.
 * The name and id go straight to AbstractPreferences.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of a node, as the node hands out its type descriptor.
 */
public abstract class TypeDescriptorSource extends AbstractPreferences {
    protected TypeDescriptorSource(final String name, final int id) {
        super(name, id);
    }

    /** The name under which the generated nodes ask for {@link #wrap(CoreNode)}. */
    public CoreNode copy(final CoreNode node) {
        return wrap(node);
    }
}
