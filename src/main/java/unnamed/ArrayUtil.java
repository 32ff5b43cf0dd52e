/*
 * Small static helpers over raw lists and arrays: a search by identity, a mapping into a new
 * ArrayList, and an order check that casts each element to Comparable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /**
     * Whether the list holds the very object, not only an equal one.
     */
    public static boolean contains(final List list, final Object object) {
        for (final Object item : list) {
            // The == comparison skips equals, so an equal but distinct object does not match.
            if (item == object) {
                return true;
            }
        }
        return false;
    }

    /** @return a new list of what the function makes of each item, in order. */
    public static List collect(final Collection items, final Function function) {
        final List list = new ArrayList();
        for (final Object item : items) {
            // Results go in the collection's iteration order, and an empty collection gives an
            // empty list.
            list.add(function.apply(item));
        }
        return list;
    }

    /**
     * Whether each element is at least the one before it, in their natural order.
     */
    public static boolean isSorted(final Object[] array) {
        // Starting at 1 compares each neighbouring pair once. Arrays of length 0 or 1 count as
        // sorted, and equal neighbours pass, since only a positive compare fails. Elements that
        // are not Comparable throw ClassCastException.
        for (int i = 1; i < array.length; i++) {
            if (((Comparable) array[i - 1]).compareTo(array[i]) > 0) {
                return false;
            }
        }
        return true;
    }
}
