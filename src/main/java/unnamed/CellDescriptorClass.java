/*
 * Names a cell class by name and id, passing both unchanged to its base.
 */
package unnamed;

/**
 * The class of the cells of the object model ({@link CellDescriptor}).
 */
public class CellDescriptorClass extends AbstractPreferences {
    protected CellDescriptorClass(final String name, final int id) {
        super(name, id);
    }
}
