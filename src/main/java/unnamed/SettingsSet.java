/*
 * Passes name and id to Owner2 unchanged; the protected constructor leaves creation to subclasses
 * and the package.
 */
package unnamed;

/**
 * A type whose objects are sets of settings, each of which an attribute of the type describes.
 */
public class SettingsSet extends Owner2 {
    protected SettingsSet(final String name, final int id) {
        super(name, id);
    }
}
