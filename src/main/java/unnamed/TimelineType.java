/*
 * Sets up a timeline type in two passes on AbstractPreferences: initDefaults runs setupProperties,
 * which collects the attribute list and the optional value-type action into PROPERTIES and then
 * calls defineAttributes, and reset runs finishSetup, which hands over to the base reset. The
 * class, group and value-type hooks default to null for subclasses to override.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The descriptor of a type of timelines: the class of its objects, its group and the action that
 * tells the kind of value that its timelines hold. Its passes hand over as those of
 * {@link MatrixCellType} do: {@link #setupProperties()} collects the attributes,
 * {@link #finishSetup()} makes the type ready.
 */
public class TimelineType extends AbstractPreferences {
    /** The attributes that every type of timeline has: none of its own. */
    public static final List DEFAULT_PROPERTIES = Collections.emptyList();

    protected TimelineType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initDefaults() {
        setupProperties();
    }

    public void setupProperties() {
        addProperties(DEFAULT_PROPERTIES);
    }

    /** Collects the attributes of the list, and then the type's action, where it has one. */
    protected void addProperties(final List list) {
        // Each entry is cast to ValueAttribute, so a list holding anything else fails with
        // ClassCastException; with DEFAULT_PROPERTIES the loop does nothing.
        for (final Object field : list) {
            addField((ValueAttribute) field, PROPERTIES);
        }
        // The action is added after the list's fields; a null descriptor adds nothing.
        final ActionProperty valueType = getValueTypeDescriptor();
        if (valueType != null) {
            addField(valueType, PROPERTIES);
        }
        // Runs only after every field of this pass has been added.
        defineAttributes();
    }

    @Override
    public void reset() {
        finishSetup();
    }

    public void finishSetup() {
        // Calls the base reset directly; calling reset here would loop back to finishSetup.
        super.reset();
    }

    /** @return the class of the type's timelines, or null. */
    public Class getModelClass() {
        return null;
    }

    @Override
    public Class getStateClass() {
        return getModelClass();
    }

    /** @return the group of types that the type belongs to. */
    public String getCategory() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    /** @return the action that tells the kind of value of the type's timelines, or null. */
    public ActionProperty getValueTypeDescriptor() {
        return null;
    }
}
