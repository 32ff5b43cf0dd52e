/*
 * Preferences type for the classes of device controls, passing name and id on.
 */
package unnamed;

/**
 * The class of the controls of devices.
 */
public class ControlClass extends AbstractPreferences {
    protected ControlClass(final String name, final int id) {
        super(name, id);
    }
}
