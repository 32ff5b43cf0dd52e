/*
 * A node base type that passes its name and id straight to Owner2.
 */
package unnamed;

/**
 * The type of a {@link NodeBase}, as the view bases hand it out.
 */
public class NodeBaseType extends Owner2 {
    public NodeBaseType(final String name, final int id) {
        super(name, id);
    }
}
