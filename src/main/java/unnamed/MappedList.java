/*
 * Read-only view over another observable list: elements are converted with the subclass's toView
 * on read and with toSource on lookup. Size, readiness and indexes come straight from the source.
 * Observers are kept locally: one internal listener is subscribed to the source when the first
 * observer arrives and removed when the last one leaves. setItems and the ValueListener add and
 * remove methods throw IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MappedList extends ObserverList implements ObservableItems, ItemListModel {
    private final ObservableItems source;
    private final Observer sourceListener = new SourceObserver(this);

    public MappedList(ObservableItems source) {
        this.source = source;
    }

    public List getItems() {
        // Builds a new list on each call; a source of three items yields three toView results, and
        // changing the returned list does not touch the source.
        ArrayList list = new ArrayList(this.source.size());
        for (int i = 0; i < this.source.size(); ++i) {
            list.add(this.toView(this.source.get(i)));
        }
        return list;
    }

    public abstract Object toView(Object obj);

    public abstract Object toSource(Object obj);

    @Override
    public boolean isSettable() {
        return false;
    }

    public void setItems(List items) {
        throw new IllegalStateException();
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public void addListener(ValueListener listener) {
        throw new IllegalStateException();
    }

    @Override
    public void removeListener(ValueListener listener) {
        throw new IllegalStateException();
    }

    @Override
    public int size() {
        return this.source.size();
    }

    @Override
    public long longSize() {
        return (long) size();
    }

    @Override
    public Object get(int i) {
        return toView(this.source.get(i));
    }

    @Override
    public Object get(long l) {
        // The cast to int drops the high bits, so an index above Integer.MAX_VALUE becomes a
        // different or negative index.
        return get((int) l);
    }

    @Override
    public int indexOf(Object obj) {
        // An object that toSource maps to null is reported as absent (-1) without querying the
        // source.
        obj = toSource(obj);
        if (obj == null) {
            return -1;
        }
        assert Assertions.check(obj != null);
        return this.source.indexOf(obj);
    }

    @Override
    public boolean isReady() {
        return this.source.isReady();
    }

    @Override
    public void addObserver(Observer observer) {
        // Subscribe to the source only when the first observer arrives
        if (this.observers == null || this.observers.isEmpty()) {
            // The subscription is made whether or not the source is ready yet.
            if (this.source != null) {
                this.source.addObserver(this.sourceListener);
            }
        }
        registerObserver(this, observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        // Unregisters first so the emptiness check below sees the state after removal; removing
        // the last observer unsubscribes from the source.
        unregisterObserver(this, observer);
        if (this.observers == null || this.observers.isEmpty()) {
            if (this.source != null) {
                this.source.removeObserver(this.sourceListener);
            }
        }
    }

    @Override
    public void setValue(Object value) {
        setItems((List) value);
    }

    @Override
    public List getValue() {
        return getItems();
    }

    /**
     * Registers the observer before notifying it, and removeListener notifies before
     * unregistering, so the observer is attached during both callbacks.
     */
    @Override
    public void addListener(final Observer observer) {
        addObserver(observer);
        observer.addedAsListenerTo(this);
    }

    @Override
    public void removeListener(final Observer observer) {
        observer.aboutToRemoveAsListenerFrom(this);
        removeObserver(observer);
    }
}
