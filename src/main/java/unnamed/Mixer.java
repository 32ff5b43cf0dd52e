package unnamed;

/**
 * The mixer part of a device: its volume, pan and sends as the device's controls reach them.
 */
public class Mixer extends DevicePartBase implements ValueEditor {
}
