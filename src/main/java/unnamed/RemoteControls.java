package unnamed;

/**
 * A device's remote controls.
 */
public class RemoteControls extends DevicePartBase {
}
