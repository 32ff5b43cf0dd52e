/*
 * Singleton marker: the private constructor leaves get() as the only way to reach the one
 * instance.
 */
package unnamed;

/**
 * The type of an action's no result result.
 */
public final class VoidArgumentType {
    private static final VoidArgumentType INSTANCE = new VoidArgumentType();

    private VoidArgumentType() {
    }

    public static VoidArgumentType get() {
        return INSTANCE;
    }
}
