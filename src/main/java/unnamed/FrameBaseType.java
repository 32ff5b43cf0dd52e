/*
 * Forwards a name and id to the preferences base for subclasses such as FrameType.
 */
package unnamed;

/**
 * The type of the styles that paint a box.
 */
public class FrameBaseType extends AbstractPreferences {
    protected FrameBaseType(final String name, final int id) {
        super(name, id);
    }
}
