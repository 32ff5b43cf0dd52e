/*
 * Makes a device out of an object-model object. Parameters go in the PARAMETERS list, a single
 * footer sits at index 0 of the FOOTER list, and the display name is the NAME attribute. A factory
 * calls initDevice first and completeDeviceInit last, which runs the createParameters hook.
 * Lookup, presets, adapters and parent follow from those lists and attributes.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A device of a channel, as a channel finds it among its devices. A device made by its factory
 * lists its parameters under {@link #PARAMETERS} and its footer section under {@link #FOOTER}. As a
 * {@link Device}, it stores no presets and has no adapters.
 */
public abstract class DeviceBase extends ObjectRef implements Device {
    public static final String PARAMETERS = "parameters";
    public static final String FOOTER = "footer";
    public static final String NAME = "name";

    /** The first step of a factory: the device counts as initialized from here on. */
    protected void initDevice() {
        // Must come first, before any parameters are added.
        initialize();
    }

    /** The last step of a factory: the device makes its parameters. */
    protected void completeDeviceInit() {
        // Runs the hook that calls addParameter for each parameter.
        createParameters();
    }

    /** Hook: adds the device's parameters, in the order shown. */
    protected void createParameters() {
    }

    /** Hook: names the device. */
    public void configureName() {
    }

    public void setDisplayName(final String name) {
        setAttribute(NAME, name);
    }

    protected void addParameter(final ObjectRef parameter) {
        // Inserting at index size appends, so parameters keep the order they were added in.
        insertItemAt(PARAMETERS, getItemList(PARAMETERS).size(), parameter);
    }

    /** Puts the section shown after the parameters in place of the one before. */
    protected void setFooter(final ObjectRef footer) {
        // Only the first entry is removed, so with one footer present the new one replaces it.
        if (!getItemList(FOOTER).isEmpty()) {
            removeItemAt(FOOTER, 0);
        }
        insertItemAt(FOOTER, 0, footer);
    }

    @Override
    public <T> T getAdapter(final Class<T> type) {
        // Always null, whatever type is asked for.
        return null;
    }

    /** @return the parameter of the name, as the devices panel shows it, or null. */
    @Override
    public Parameter2 getParameter(final String id) {
        // A linear scan in list order, so among parameters with the same name the first one wins.
        // A null id throws NullPointerException.
        for (final ObjectRef parameter : getItemList(PARAMETERS)) {
            if (id.equals(parameter.getAttribute(NAME))) {
                return Parameters.valueOf(parameter);
            }
        }
        return null;
    }

    @Override
    public List<PresetFile> getPresetFiles() {
        // An immutable empty list.
        return List.of();
    }

    /** A device that stores no presets refuses to load one. */
    @Override
    public void loadPreset(final String path) {
        // Always throws, and the message names the concrete class.
        throw new UnsupportedOperationException(getClass().getName() + " stores no presets");
    }

    /** @return the track whose list holds the device, or null. */
    @Override
    public ObjectRef getParent() {
        // Comes from the node's own parent link, not from any field of this class.
        return getParentNode();
    }

    /** The device's parent is the object whose list adopted it, which sets it as it inserts the device. */
    @Override
    public void setParent(final ParentRef attribute, final ObjectRef parent) {
    }
}
