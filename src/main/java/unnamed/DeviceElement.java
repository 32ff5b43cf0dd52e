/*
 * Builds a cell for one device whose vertical content holds one text label per preset file, in the
 * order getPresetFiles returns them.
 */
package unnamed;

/**
 * An element of a display that shows a device: its content lists the device's presets, one label
 * each.
 */
public class DeviceElement extends CellDescriptor {
    private final Device device;
    private final LinearLayout content = LinearLayout.createVertical();

    public static DeviceElement create(final Device device) {
        final DeviceElement element = new DeviceElement(device);
        element.initDescriptor();
        element.addChild(element.content);
        // Labels are added only here, so presets added or removed after creation are not
        // reflected.
        for (final PresetFile preset : device.getPresetFiles()) {
            element.content.addChild(TextLabel.createWithText(preset.getName()));
        }
        return element;
    }

    protected DeviceElement(final Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    /** @return the widget that lists the device's presets. */
    public LinearLayout getContent() {
        return content;
    }
}
