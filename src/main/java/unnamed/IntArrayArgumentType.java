/*
 * Eagerly built singleton for the int array argument type; get always returns the same instance.
 */
package unnamed;

/**
 * The type of an action's int array arguments.
 */
public final class IntArrayArgumentType {
    private static final IntArrayArgumentType INSTANCE = new IntArrayArgumentType();

    private IntArrayArgumentType() {
    }

    public static IntArrayArgumentType get() {
        return INSTANCE;
    }
}
