/*
 * A named, numbered AbstractPreferences type that subclasses or the package construct.
 */
package unnamed;

/**
 * The type of an element that has an id and a name, as its views read it.
 */
public class ElementView extends AbstractPreferences {
    protected ElementView(final String name, final int id) {
        super(name, id);
    }
}
