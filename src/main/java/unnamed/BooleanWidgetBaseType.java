/*
 * Abstract type base that only forwards its name and id to AbstractPreferences.
 */
package unnamed;

/**
 * The type of the widgets that switch a boolean value.
 */
public abstract class BooleanWidgetBaseType extends AbstractPreferences {
    protected BooleanWidgetBaseType(final String name, final int id) {
        super(name, id);
    }
}
