/*
 * Supplies a device editor with what it reads about one device: its descriptive data, parameters,
 * bounds and editor state, all through getters.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.PlayModeParam;

public interface DeviceEditorSource extends EditorSourceBase {
    String getLabel();

    DeviceData getModel();

    DeviceConfig getConfig();

    boolean isEnabled();

    BooleanParameterRef getSettings();

    DeviceBounds getBounds();

    PlayModeParam getCallback();

    EditorState getState();
}
