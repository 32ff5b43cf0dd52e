/*
 * Stateless singleton: get always returns the one instance created when the class loads.
 */
package unnamed;

/**
 * The type of an action's float arguments.
 */
public final class FloatArgumentType {
    private static final FloatArgumentType INSTANCE = new FloatArgumentType();

    private FloatArgumentType() {
    }

    public static FloatArgumentType get() {
        return INSTANCE;
    }
}
