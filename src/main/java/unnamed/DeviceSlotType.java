/*
 * Single shared slot type, registered under device_slot with id 0, whose values are
 * DeviceSlotObject instances as getValueClass reports.
 */
package unnamed;

/**
 * The type of the device slots ({@link DeviceSlotObject}) that an attribute points at.
 */
public final class DeviceSlotType extends AbstractPreferences {
    public static final DeviceSlotType DEFAULT = new DeviceSlotType();

    private DeviceSlotType() {
        super("device_slot", 0);
    }

    @Override
    public Class getValueClass() {
        return DeviceSlotObject.class;
    }
}
