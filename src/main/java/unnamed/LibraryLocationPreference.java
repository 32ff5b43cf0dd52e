/*
 * Describes the preference type for library locations, with setup and reset routed through
 * overridable steps. initialize calls resetToDefaults, which fills the attributes from
 * DEFAULT_LOCATIONS through setLocations. reset calls reload, which runs the base reset. New
 * entries come from createModel, which throws here, so a subclass that makes objects must override
 * it together with getModelClass.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of a preference that holds where a library lies: its passes run
 * {@link #resetToDefaults()} and {@link #reload()}, and its objects are the models that
 * {@link #createModel()} makes.
 */
public class LibraryLocationPreference extends AbstractPreferences {
    /** The list of all attributes, under the name by which the library preferences hand it on. */
    protected static final List<ValueAttribute> DEFAULT_LOCATIONS = PROPERTIES;

    protected LibraryLocationPreference(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        resetToDefaults();
    }

    public void resetToDefaults() {
        setLocations(DEFAULT_LOCATIONS);
    }

    protected void setLocations(final List list) {
        initializeWith(list);
    }

    @Override
    public void reset() {
        reload();
    }

    public void reload() {
        super.reset();
    }

    /** @return the class of the models, or null where the type makes none. */
    public Class getModelClass() {
        return null;
    }

    @Override
    public Class getDataClass() {
        // The data class is the model class, so a type whose getModelClass returns null has no
        // data class.
        return getModelClass();
    }

    /** @return whether the preference is shown to the user. */
    public boolean isUserVisible() {
        return true;
    }

    protected ObjectRef createModel() {
        throw new IllegalStateException(getName() + " makes no objects");
    }

    @Override
    protected ObjectRef createEntryBase() {
        return createModel();
    }
}
