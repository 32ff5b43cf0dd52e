/*
 * Abstract preferences type for one item kind, passing its name and id to the base.
 */
package unnamed;

/**
 * The type of a kind of item, which its items hand out as their host.
 */
public abstract class ItemHost extends AbstractPreferences {
    protected ItemHost(final String name, final int id) {
        super(name, id);
    }
}
