/*
 * The one shared kind, named "number_value"; the private constructor keeps TYPE the only instance.
 */
package unnamed;

/**
 * The kind of the objects that hold a number that a property of a clip holds, such as the start of its loop.
 */
public final class NumberValueType extends ProtocolKind {
    public static final NumberValueType TYPE = new NumberValueType();

    private NumberValueType() {
        super("number_value");
    }
}
