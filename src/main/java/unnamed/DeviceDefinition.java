/*
 * Maps the inherited lifecycle hooks onto the names subclasses override. initialize runs
 * registerDefaults, which fills the shared attribute list, and finish runs destroy, which is empty
 * by default. Instance class and group name come from getItemClass and getCategory, both null
 * unless overridden. Subclasses also supply note settings and new devices.
 */
package unnamed;

import com.drarovan.ramona.core.CoreDevice;

import java.util.List;

/**
 * The descriptor of a type of engine devices. It runs the passes of {@link AbstractPreferences}
 * under the names that its subclasses use: {@link #registerDefaults()} collects the attributes,
 * {@link #destroy()} is the last pass.
 */
public abstract class DeviceDefinition extends AbstractPreferences {
    /**
     * The list of all attributes, into which the device types collect theirs.
     */
    protected static final List INSTANCE = PROPERTIES;

    protected DeviceDefinition(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initialize() {
        registerDefaults();
    }

    public void registerDefaults() {
        // INSTANCE is the same list object as PROPERTIES, so items loaded here join the list of
        // all attributes.
        loadItems(INSTANCE);
    }

    protected void loadItems(final List items) {
        initializeWith(items);
    }

    @Override
    public void finish() {
        destroy();
    }

    public void destroy() {
    }

    /**
     * @return the class of the type's items, or null if it makes none.
     */
    public Class getItemClass() {
        return null;
    }

    @Override
    public Class getInstanceClass() {
        // Null unless a subclass overrides getItemClass.
        return getItemClass();
    }

    /**
     * @return the group of types that the type belongs to, or null.
     */
    public String getCategory() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    /**
     * @return new note settings of a device of the type.
     */
    protected abstract NoteSettings createNoteSettings();

    /**
     * @return a new device of the type.
     */
    protected abstract CoreDevice createItemView();
}
