/*
 * Sorts indexed items in ascending getIndex order; Integer.compare avoids the overflow that
 * subtracting indexes could cause.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders indexed items by their index.
 */
public class IndexComparator implements Comparator<IndexedItem2> {
    @Override
    public int compare(final IndexedItem2 a, final IndexedItem2 b) {
        return Integer.compare(a.getIndex(), b.getIndex());
    }
}
