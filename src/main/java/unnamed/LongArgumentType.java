/*
 * Keeps one shared instance, made when the class loads and reached through get; the private
 * constructor allows no other.
 */
package unnamed;

/**
 * The type of an action's long arguments.
 */
public final class LongArgumentType {
    private static final LongArgumentType INSTANCE = new LongArgumentType();

    private LongArgumentType() {
    }

    public static LongArgumentType get() {
        return INSTANCE;
    }
}
