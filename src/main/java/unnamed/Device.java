/*
 * Defines what every document device provides: adapters, parameters by id, presets, parent, and
 * optionally rendering. By default a device is its own identifier, and rendering throws unless a
 * subclass supports it.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A device of the document: an instrument or effect with its parameters and presets.
 */
public interface Device extends ChildModule {
    /** The adapter of the given type, or null where the device has none. */
    <T> T getAdapter(Class<T> type);

    /** The parameter with the given id, or null. */
    Parameter2 getParameter(String id);

    /** The presets stored for this device. */
    List<PresetFile> getPresetFiles();

    /**
     * Not documented for failure here; DeviceBase, for one, throws.
     */
    void loadPreset(String path);

    /** The object whose list holds the device, or null. */
    ObjectRef getParent();

    /** @return what the device is known by: the device itself, which equals no other. */
    default Object getIdentifier() {
        // Returns the device itself, so identity comparison decides equality, and a wrapper is a
        // different identifier from the device it wraps.
        return this;
    }

    /**
     * Renders the data of the clip into the target, at the time stamp; a device that renders
     * nothing refuses.
     */
    default void render(final RenderData data, final HandleRef clip, final Target target, final Context context,
                        final ItemRef handler, final long timestamp, final boolean enabled) {
        // The message names the concrete class that refused to render.
        throw new UnsupportedOperationException(getClass().getName() + " renders nothing");
    }
}
