/*
 * Registers the model type named device_locations, with id 0, as a single shared instance whose
 * state objects are DeviceLocationList; the private constructor keeps it the only one.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceLocationList;

/**
 * The type of {@link DeviceLocationList} objects.
 */
public final class DeviceLocationContents extends AbstractPreferences {
    public static final DeviceLocationContents instance = new DeviceLocationContents();

    private DeviceLocationContents() {
        super("device_locations", 0);
    }

    @Override
    public Class getStateClass() {
        return DeviceLocationList.class;
    }
}
