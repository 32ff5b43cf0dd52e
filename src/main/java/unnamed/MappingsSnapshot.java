/*
 * Each binding is an attribute named by the action's token. setAttribute tells the listeners only
 * when the new value differs by deep equality, so an array that is equal element by element raises
 * no event. load goes through the superclass and tells no one.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shortcut mappings: the key of each action, the action's id being the attribute's token. The
 * listeners hear, with the token, of each binding that changes.
 */
public class MappingsSnapshot extends ObjectRef {
    private List<ValueListener> listeners = new ArrayList<>();

    public MappingsSnapshot() {
    }

    public ObjectRef getParent() {
        return getParentNode();
    }

    /**
     * Adds a listener once; adding it again changes nothing.
     */
    public void addListener(final ValueListener listener) {
        if (!listeners.contains(listener)) {
            // The list is replaced rather than changed, so a loop in setAttribute that is telling
            // the listeners keeps running over the old list if a listener is added during it.
            final List<ValueListener> copy = new ArrayList<>(listeners);
            copy.add(listener);
            listeners = copy;
        }
    }

    public void add(final ValueListener listener) {
        addListener(listener);
    }

    @Override
    public void setAttribute(final String token, final Object value) {
        // The comparison comes before the value is set, because the old value is gone once it is
        // set.
        final boolean changed = !Objects.deepEquals(getAttribute(token), value);
        super.setAttribute(token, value);
        if (changed) {
            for (final ValueListener listener : listeners) {
                listener.eventOccurred(token);
            }
        }
    }

    /**
     * Takes the bindings of the other mappings in place of its own, telling no listener: a load
     * is no change of the mappings.
     */
    void load(final MappingsSnapshot other) {
        // The loop runs over a copy of the tokens, so setting them cannot disturb it; when other
        // is null, every binding is left null.
        for (final String token : new ArrayList<>(getAttributeTokens())) {
            super.setAttribute(token, null);
        }
        if (other != null) {
            for (final String token : other.getAttributeTokens()) {
                super.setAttribute(token, other.getAttribute(token));
            }
        }
    }
}
