/*
 * Widget type whose initialize step passes DEFAULT_ENTRIES to populate, and from there to
 * initializeWith. Each framework hook chains to a simpler method that subclasses override:
 * getDataClass calls getWidgetClass, getGroupName calls getCategory, and createEntryBase calls
 * createSettings, which calls createDescriptor. A subclass that makes objects only needs to
 * override the end of each chain.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of widget objects: its passes run {@link #populate(List)}, and its objects are the
 * descriptors that {@link #createDescriptor()} makes.
 */
public class AbstractWidgetType extends AbstractPreferences {
    /** The list of all attributes, under the name by which the widget types hand it on. */
    protected static final List<ValueAttribute> DEFAULT_ENTRIES = PROPERTIES;

    protected AbstractWidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        // Every widget type starts from the same shared attribute list unless it overrides
        // populate.
        populate(DEFAULT_ENTRIES);
    }

    /**
     * The list is raw, so elements of any type pass through to initializeWith without being
     * checked.
     */
    protected void populate(final List list) {
        initializeWith(list);
    }

    /** @return the class of the widget objects, or null where the type makes none. */
    public Class getWidgetClass() {
        return null;
    }

    @Override
    public Class getDataClass() {
        return getWidgetClass();
    }

    /** @return the category under which the type is listed. */
    public String getCategory() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    /** @return whether the type is offered to the user. */
    public boolean isVisible() {
        return true;
    }

    protected CellDescriptor createDescriptor() {
        // A type that does not override this method, or createSettings, fails every time it is
        // asked for an entry.
        throw new IllegalStateException(getName() + " makes no objects");
    }

    protected ObjectRef createSettings() {
        return createDescriptor();
    }

    @Override
    protected ObjectRef createEntryBase() {
        return createSettings();
    }
}
