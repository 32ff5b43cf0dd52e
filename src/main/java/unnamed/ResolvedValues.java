/*
 * Holds one shared empty ResolvedValue; every call to empty returns that same instance, so it can
 * be compared by identity.
 */
package unnamed;

/**
 * The resolved values that stand for themselves.
 */
public final class ResolvedValues {
    private static final ResolvedValue EMPTY = new ResolvedValue();

    private ResolvedValues() {
    }

    /** @return the value of a spec that describes nothing. */
    public static ResolvedValue empty() {
        return EMPTY;
    }
}
