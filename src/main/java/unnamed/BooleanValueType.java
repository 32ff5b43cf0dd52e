/*
 * Singleton protocol kind named "boolean_value", reachable only through TYPE because the
 * constructor is private.
 */
package unnamed;

/**
 * The kind of the objects that hold a switch that a property of a clip holds, such as whether it loops.
 */
public final class BooleanValueType extends ProtocolKind {
    public static final BooleanValueType TYPE = new BooleanValueType();

    private BooleanValueType() {
        super("boolean_value");
    }
}
