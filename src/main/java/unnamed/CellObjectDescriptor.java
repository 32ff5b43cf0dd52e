/*
 * Describes a cell object type by name and id, both handled by its base.
 */
package unnamed;

/**
 * The type of cell objects: editor widgets that the object model holds as cells.
 */
public class CellObjectDescriptor extends EditorProperty {
    protected CellObjectDescriptor(final String name, final int id) {
        super(name, id);
    }
}
