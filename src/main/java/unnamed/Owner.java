/*
 * Holds refresh callbacks that the static refresh runs in the order they were added, and answers a
 * fixed soloed descriptor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The object that a writer or callback works for.
 */
public class Owner {
    /** The descriptor of the owner's soloed state, by which the actions that follow it know it. */
    public static final String SOLOED = "soloed";

    /**
     * Copy-on-write, so a listener added while refresh runs does not break the loop; it first runs
     * on the next refresh.
     */
    private final List<Runnable> refreshListeners = new CopyOnWriteArrayList<>();

    public Object getSoloedDescriptor() {
        return SOLOED;
    }

    /** The listener runs each time the whole owner is refreshed. */
    public void addRefreshListener(final Runnable listener) {
        refreshListeners.add(listener);
    }

    /**
     * Refreshes the whole owner: its refresh listeners run.
     */
    static void refresh(final Owner owner) {
        for (final Runnable listener : owner.refreshListeners) {
            listener.run();
        }
    }
}
