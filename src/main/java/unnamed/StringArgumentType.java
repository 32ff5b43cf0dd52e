/*
 * A stateless singleton that only the static get method hands out.
 */
package unnamed;

/**
 * The type of an action's text arguments.
 */
public final class StringArgumentType {
    private static final StringArgumentType INSTANCE = new StringArgumentType();

    private StringArgumentType() {
    }

    public static StringArgumentType get() {
        return INSTANCE;
    }
}
