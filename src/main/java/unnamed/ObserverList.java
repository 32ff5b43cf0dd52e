/*
 * Keeps an ordered list of observers and passes a list's insert and removal notices to each of
 * them. Registering or unregistering replaces the whole list with a changed copy, so a loop that
 * is already notifying keeps its snapshot: an observer added or removed during a notice affects
 * only later notices. The add/remove, addObserver/removeObserver and fire methods are aliases that
 * end in the same register, unregister, insert and remove calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChildRef;

/**
 * The observers of one list of an object.
 */
public class ObserverList {
    /**
     * Never changed in place, only swapped for a new list; it starts with room for two observers.
     */
    protected List<Observer> observers = new ArrayList<>(2);

    public void add(final ChildRef list, final Observer observer) {
        registerObserver(list, observer);
    }

    public void remove(final ChildRef list, final Observer observer) {
        unregisterObserver(list, observer);
    }

    public void addObserver(final ChildRef list, final Observer observer) {
        add(list, observer);
    }

    public void removeObserver(final ChildRef list, final Observer observer) {
        remove(list, observer);
    }

    /** The observer hears of the changes of the list from now on. */
    protected void registerObserver(final Object list, final Observer observer) {
        final List<Observer> copy = new ArrayList<>(observers);
        // Duplicates are kept: an observer added twice is told of each change twice.
        copy.add(observer);
        observers = copy;
    }

    protected void unregisterObserver(final Object list, final Observer observer) {
        final List<Observer> copy = new ArrayList<>(observers);
        // Removes only the first occurrence; an observer that is not in the list leaves it
        // unchanged.
        copy.remove(observer);
        observers = copy;
    }

    public boolean isEmpty() {
        return observers.isEmpty();
    }

    /**
     * Tells the observers, in the order they were added, that count items went in at index.
     */
    public void insert(final ChildRef list, final int index, final int count) {
        for (final Observer observer : observers) {
            observer.insertedItems(list, index, count);
        }
    }

    public void fireAdded(final ChildRef list, final int index, final int count) {
        insert(list, index, count);
    }

    /**
     * Tells the observers that count items at index are about to go out.
     */
    public void remove(final ChildRef list, final int index, final int count) {
        for (final Observer observer : observers) {
            observer.aboutToRemoveItems(list, index, count);
        }
    }

    public void fireInserted(final ChildRef list, final int index, final int count) {
        insert(list, index, count);
    }

    public void fireRemoved(final ChildRef list, final int index, final int count) {
        remove(list, index, count);
    }
}
