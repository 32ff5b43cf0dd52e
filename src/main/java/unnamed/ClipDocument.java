/*
 * Copies the given instances into a hash set once. contains therefore relies on equals and
 * hashCode and does not see later changes to the passed collection.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A clip's document and the instances that it holds.
 */
public class ClipDocument {
    private final Set<ClipInstance> instances;

    public ClipDocument(final Collection<ClipInstance> instances) {
        this.instances = new HashSet<>(instances);
    }

    public boolean contains(final ClipInstance instance) {
        return instances.contains(instance);
    }
}
