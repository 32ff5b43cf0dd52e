/*
 * Holds the scope of the lanes that a timeline view shows, fixed at construction, where null means
 * all lanes.
 */
package unnamed;

/**
 * How a timeline view lays out its lanes: the scope of the lanes that it shows.
 */
public class LayoutDetails {
    private final Object scope;

    public LayoutDetails(final Object scope) {
        this.scope = scope;
    }

    /** @return what the lanes that the view shows belong to, or null for all lanes. */
    public Object getScope() {
        return scope;
    }
}
