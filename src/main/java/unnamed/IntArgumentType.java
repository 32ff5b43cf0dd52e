/*
 * Eagerly built singleton for the int argument type; get always returns the same instance.
 */
package unnamed;

/**
 * The type of an action's int arguments.
 */
public final class IntArgumentType {
    private static final IntArgumentType INSTANCE = new IntArgumentType();

    private IntArgumentType() {
    }

    public static IntArgumentType get() {
        return INSTANCE;
    }
}
