/*
 * A singleton protocol kind registered under the name "string".
 */
package unnamed;

/**
 * The kind of a text, as an argument or the result of an action.
 */
public final class StringType extends ProtocolKind {
    private static final StringType INSTANCE = new StringType();

    private StringType() {
        super("string");
    }

    public static StringType instance() {
        return INSTANCE;
    }
}
