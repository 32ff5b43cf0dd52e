/*
 * Stateless singleton; because the constructor is private, callers get the one shared instance
 * through get.
 */
package unnamed;

/**
 * The type of an action's boolean arguments.
 */
public final class BooleanArgumentType {
    private static final BooleanArgumentType INSTANCE = new BooleanArgumentType();

    private BooleanArgumentType() {
    }

    public static BooleanArgumentType get() {
        return INSTANCE;
    }
}
