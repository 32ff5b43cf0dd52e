/*
 * A named preference type whose constructor passes name and id to AbstractPreferences.
 */
package unnamed;

/**
 * The type of the indexed nodes.
 */
public class IndexedNodeBaseType extends AbstractPreferences {
    protected IndexedNodeBaseType(final String name, final int id) {
        super(name, id);
    }
}
