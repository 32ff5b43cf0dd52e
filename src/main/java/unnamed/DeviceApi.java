package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceOwner;
import com.drarovan.flt.document.core.master.device.DeviceReference;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/**
 * What the program asks of a device: its type, paths, parameters, items, modulation and how it
 * shows.
 */
public interface DeviceApi extends DeviceReference {
    boolean isSameDevice(DeviceReference device);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isBypassed();

    boolean isGroup();

    boolean isLocal();

    boolean isHidden();

    int getIndex();

    DeviceOwner getOwner();

    Optional getOptionalParent();

    Stream getChildren();

    /**
     * @return the paths (device id, slash, slot id) of the device's parameters.
     */
    String[] getPaths();

    Parameter2 findByPath(String path);

    ParameterSource findParameter(String id);

    ParameterHandle getParameter(String id);

    void collectByName(List nodes, String name);

    void collectIds(Set ids);

    boolean hasStoredItems();

    void collectItems(Collection nodes);

    ModulationSource getModulation();

    ModulationSource getModulationData();

    void onAttach();
}
