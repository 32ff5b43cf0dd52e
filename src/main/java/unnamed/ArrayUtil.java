package unnamed;

import java.util.List;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /**
     * Whether the list holds the very object, not only an equal one.
     */
    public static boolean contains(final List list, final Object object) {
        for (final Object item : list) {
            if (item == object) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether each element is at least the one before it, in their natural order.
     */
    public static boolean isSorted(final Object[] array) {
        for (int i = 1; i < array.length; i++) {
            if (((Comparable) array[i - 1]).compareTo(array[i]) > 0) {
                return false;
            }
        }
        return true;
    }
}
