/*
 * The constructor is protected, so only subclasses supply the name and id.
 */
package unnamed;

/**
 * The type of the strips of the mixer.
 */
public class MixerStripNodeType extends AbstractPreferences {
    protected MixerStripNodeType(final String name, final int id) {
        super(name, id);
    }
}
