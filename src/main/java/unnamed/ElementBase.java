/*
 * Keeps each change it hears in a list and replays them, oldest first, as events when
 * notifyChanged is called. Clearing the state sets every attribute to null, and the element's key
 * is its id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The base of the elements that a {@link BytesMessage} lists. Its state is its attributes; the
 * changes it hears wait as pending work until it tells of them; its key is its id.
 */
public abstract class ElementBase extends DeviceLinkable implements BytesElement {
    /** The changes heard and not yet told, oldest first. */
    private final List<ChangeContext> pending = new ArrayList<>();

    /** Clears the state: every attribute goes, and its listeners hear of it. */
    protected void clearState() {
        // Walks a copy of the tokens, because setting an attribute may alter the collection being
        // iterated.
        for (final String token : new ArrayList<>(getAttributeTokens())) {
            setAttribute(token, null);
        }
    }

    /** Drops the changes that wait, untold. */
    protected void clearPending() {
        pending.clear();
    }

    /** @return the object by which the element is keyed: its id. */
    protected Object getKeyObject() {
        return getId();
    }

    /** A change of the element waits as pending work. */
    protected void onChange(final ChangeContext context) {
        pending.add(context);
    }

    /** Each change that waits goes out as an event of the element (under no attribute), oldest first. */
    protected void notifyChanged() {
        // The list is copied and emptied before any event fires. Changes heard during notification
        // then wait for the next call instead of being sent now or disturbing the loop.
        final List<ChangeContext> changes = new ArrayList<>(pending);
        pending.clear();
        for (final ChangeContext change : changes) {
            notifyEvent(null, this, change);
        }
    }
}
