/*
 * Adds the type, keyed-node, child and column-view interfaces to the keyed element base type,
 * passing name and id up.
 */
package unnamed;

/**
 * The type of a {@link KeyedElement}, under the names by which the element hands it out.
 */
public class KeyedElementType extends KeyedElementBaseType
        implements TypeDescriptor, KeyedNodeType, ChildType, ColumnView {
    protected KeyedElementType(final String name, final int id) {
        super(name, id);
    }
}
