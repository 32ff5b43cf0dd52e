/*
 * Item list with a one-way switch: before finish, clear and addItem change it, and after finish
 * both throw IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of items, loaded and then finished: once finished, the items stay as they are.
 */
public class ItemCollection {
    private final List items = new ArrayList();
    private boolean finished;

    protected void clear() {
        checkOpen();
        items.clear();
    }

    protected void addItem(final Object item) {
        checkOpen();
        items.add(item);
    }

    /** Ends the loading; the items cannot change from then on. */
    protected void finish() {
        // Cannot be undone; calling it again changes nothing.
        finished = true;
    }

    /** @return the items, in the order they were added; the list cannot be changed. */
    public List getItems() {
        // A read-only view of the live list, so items added before finish still show up in a view
        // returned earlier.
        return Collections.unmodifiableList(items);
    }

    /** @return how many items the collection holds. */
    public int getCount() {
        return items.size();
    }

    public Object get(final int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getCount() - 1.
        return items.get(index);
    }

    private void checkOpen() {
        if (finished) {
            throw new IllegalStateException("the collection is finished");
        }
    }
}
