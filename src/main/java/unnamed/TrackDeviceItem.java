package unnamed;

/**
 * A cell that shows a device of a track group in the mixer.
 */
public class TrackDeviceItem extends ListCellBase {
}
