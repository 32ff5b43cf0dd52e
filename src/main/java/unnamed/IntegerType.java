/*
 * Singleton protocol kind named integer, built eagerly; instance always returns the same object,
 * so identity comparison works.
 */
package unnamed;

/**
 * The kind of an integer, as an argument or the result of an action.
 */
public final class IntegerType extends ProtocolKind {
    private static final IntegerType INSTANCE = new IntegerType();

    private IntegerType() {
        super("integer");
    }

    public static IntegerType instance() {
        return INSTANCE;
    }
}
