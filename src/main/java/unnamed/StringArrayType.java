/*
 * A singleton protocol kind registered under the name "string_array".
 */
package unnamed;

/**
 * The kind of a list of texts, as an argument or the result of an action.
 */
public final class StringArrayType extends ProtocolKind {
    private static final StringArrayType INSTANCE = new StringArrayType();

    private StringArrayType() {
        super("string_array");
    }

    public static StringArrayType instance() {
        return INSTANCE;
    }
}
