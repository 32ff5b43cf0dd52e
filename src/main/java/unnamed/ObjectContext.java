/*
 * Passes name and id unchanged to AbstractPreferences and adds nothing else.
 */
package unnamed;

/**
 * The type of an object, as the object gives it out.
 */
public abstract class ObjectContext extends AbstractPreferences {
    protected ObjectContext(final String name, final int id) {
        super(name, id);
    }
}
