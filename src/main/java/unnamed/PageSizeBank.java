package unnamed;

/**
 * A device's page of remote controls, of its page size.
 */
public class PageSizeBank extends DevicePartBase implements RemoteControlsRef {
}
