package unnamed;

/**
 * A device's clip launcher.
 */
public class ClipLauncher extends DevicePartBase implements ClipLauncherRef {
}
