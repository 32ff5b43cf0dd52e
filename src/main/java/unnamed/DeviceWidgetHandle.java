package unnamed;

/**
 * A widget that shows a device, under the name by which its type reads and stores its
 * attributes ({@link DeviceWidgetSetting#getDeviceValue}).
 */
public interface DeviceWidgetHandle {
}
