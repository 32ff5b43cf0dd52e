/*
 * Singleton ProtocolKind named "void"; instance() returns the one object built when the class
 * loads.
 */
package unnamed;

/**
 * The kind of no value: the result of an action that gives none.
 */
public final class VoidType extends ProtocolKind {
    private static final VoidType INSTANCE = new VoidType();

    private VoidType() {
        super("void");
    }

    public static VoidType instance() {
        return INSTANCE;
    }
}
