/*
 * Abstract preferences type that passes name and id on, the shared base of the parameters' types.
 */
package unnamed;

/**
 * The type of the objects that give a context, the base of the parameters' types.
 */
public abstract class ContextBase extends AbstractPreferences {
    protected ContextBase(final String name, final int id) {
        super(name, id);
    }
}
