/*
 * Abstract preferences type that passes its name and id straight to its parent constructor.
 */
package unnamed;

/**
 * The type of a cell of a view, as the cell hands it out.
 */
public abstract class ViewCellBaseDescriptor extends AbstractPreferences {
    protected ViewCellBaseDescriptor(final String name, final int id) {
        super(name, id);
    }
}
