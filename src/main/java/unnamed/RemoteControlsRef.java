package unnamed;

/**
 * A device's page of remote controls, under the name by which the device hands it out.
 */
public interface RemoteControlsRef {
}
