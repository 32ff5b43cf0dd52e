/*
 * Holds the one shared kind named "double"; the private constructor makes instance() the only way
 * to reach it.
 */
package unnamed;

/**
 * The kind of a number, as an argument or the result of an action.
 */
public final class DoubleType extends ProtocolKind {
    private static final DoubleType INSTANCE = new DoubleType();

    private DoubleType() {
        super("double");
    }

    public static DoubleType instance() {
        return INSTANCE;
    }
}
