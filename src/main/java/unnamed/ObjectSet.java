/*
 * Keeps objects compared by identity rather than equals, so two distinct but equal objects are
 * both members.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A set of objects by identity.
 */
public class ObjectSet {
    private final Set<Object> objects;

    public ObjectSet(final int expectedSize) {
        // expectedSize only sizes the map; adding an object already present, or removing an absent
        // one, changes nothing.
        objects = Collections.newSetFromMap(new IdentityHashMap<>(expectedSize));
    }

    public void add(final Object object) {
        objects.add(object);
    }

    public void remove(final Object object) {
        objects.remove(object);
    }

    public boolean contains(final Object object) {
        return objects.contains(object);
    }
}
