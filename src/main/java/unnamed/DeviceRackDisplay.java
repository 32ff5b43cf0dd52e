package unnamed;

/**
 * The devices that the device rack shows, selected as a sub-panel's are.
 */
public class DeviceRackDisplay extends SubPanelSelection {
}
