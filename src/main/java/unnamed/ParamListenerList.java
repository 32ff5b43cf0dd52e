/*
 * Keeps the parameter listeners of one object in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners that are told when a parameter of an object changes.
 */
public class ParamListenerList {
    private final List<ParamListener> listeners = new ArrayList<>(2);

    /**
     * A listener added twice is held twice, and each removeListener call drops only one of its
     * entries.
     */
    public void addListener(final ParamListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ParamListener listener) {
        listeners.remove(listener);
    }
}
