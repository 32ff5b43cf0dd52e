/*
 * Abstract preferences type of control objects, passing name and id on.
 */
package unnamed;

/**
 * The type of a {@link ControlObject}.
 */
public abstract class ControlObjectType extends AbstractPreferences {
    protected ControlObjectType(final String name, final int id) {
        super(name, id);
    }
}
