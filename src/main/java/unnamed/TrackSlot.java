package unnamed;

/**
 * An object that a track holds in one of its lists, such as a clip or a device.
 */
public abstract class TrackSlot extends SlotBase {
}
