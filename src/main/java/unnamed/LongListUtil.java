/*
 * Copies a long array into a new array of the same length.
 */
package unnamed;

import java.util.Arrays;

/**
 * Helpers for arrays of longs.
 */
public final class LongListUtil {
    private LongListUtil() {
    }

    public static long[] copyOf(final long[] values) {
        return Arrays.copyOf(values, values.length);
    }
}
