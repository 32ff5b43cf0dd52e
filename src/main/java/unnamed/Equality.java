/*
 * Two nulls are equal, a null never equals a non-null, otherwise first.equals(second) decides.
 */
package unnamed;

import java.util.Objects;

/**
 * Equality of values that may be null.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(final Object first, final Object second) {
        return Objects.equals(first, second);
    }
}
