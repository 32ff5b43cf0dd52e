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

    void loadPreset(String path);

    /** The object whose list holds the device, or null. */
    ObjectRef getParent();
}
