/*
 * An editor property type that passes its name and id on.
 */
package unnamed;

/**
 * The type of a {@link KeyedElementBase}: a cell type.
 */
public class KeyedElementBaseType extends EditorProperty {
    protected KeyedElementBaseType(final String name, final int id) {
        super(name, id);
    }
}
