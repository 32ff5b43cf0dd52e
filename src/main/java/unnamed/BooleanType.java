/*
 * Singleton protocol kind named "boolean"; the private constructor leaves instance as the only way
 * to get it.
 */
package unnamed;

/**
 * The kind of a state, on or off, as an argument or the result of an action.
 */
public final class BooleanType extends ProtocolKind {
    private static final BooleanType INSTANCE = new BooleanType();

    private BooleanType() {
        super("boolean");
    }

    public static BooleanType instance() {
        return INSTANCE;
    }
}
