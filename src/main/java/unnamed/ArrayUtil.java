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
}
