/*
 * Tracks the live objects of one kind by identity, in a set guarded by the tracker's own monitor.
 * acquire and releaseChecked report through their return values whether an object was already
 * live, which is how a double acquire or double release shows up.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Keeps the objects of one kind that are acquired and not yet released, to find those that are
 * never released or released twice.
 */
public class ReferenceTracker {
    private final String name;
    /**
     * The set uses identity, so two equal but distinct objects are tracked separately.
     */
    private final Set<Object> live;

    /**
     * @param name names the kind of objects in messages.
     * @param expected how many live objects to make room for at first.
     */
    public ReferenceTracker(final String name, final int expected) {
        this.name = name;
        // expected only sizes the map at the start; it does not limit how many objects can be
        // live.
        this.live = Collections.newSetFromMap(new IdentityHashMap<>(expected));
    }

    /**
     * @return {@code true} if the object was not live yet.
     */
    public synchronized boolean acquire(final Object ref) {
        // A second acquire of the same object without a release returns false and leaves the set
        // unchanged.
        return live.add(ref);
    }

    /**
     * @return {@code true} if the object was live, that is acquired and not yet released.
     */
    public synchronized boolean releaseChecked(final Object ref) {
        // Releasing an object twice, or one never acquired, returns false.
        return live.remove(ref);
    }

    @Override
    public synchronized String toString() {
        // Synchronized so that the count matches a single moment, even while other threads acquire
        // and release.
        return name + ": " + live.size() + " live";
    }
}
