/*
 * A list that observers watch item by item and that value listeners may also watch as a whole.
 */
package unnamed;

/**
 * A list of items whose changes observers hear of, item by item ({@link Observer}); a list that
 * can be set as a whole also tells value listeners.
 */
public interface ObservableItems {
    int size();

    /**
     * The long forms of size and get serve lists too long for an int index.
     */
    long longSize();

    Object get(int index);

    Object get(long index);

    /** @return the index of the item, or -1. */
    int indexOf(Object item);

    /** @return whether the list holds its items yet. */
    boolean isReady();

    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    /**
     * Tells whether setValue can replace the whole list.
     */
    boolean isSettable();

    /**
     * Tells whether value listeners hear of changes.
     */
    boolean isObservable();

    void addListener(ValueListener listener);

    void removeListener(ValueListener listener);

    /** @return the items, as a list. */
    Object getValue();

    void setValue(Object value);
}
