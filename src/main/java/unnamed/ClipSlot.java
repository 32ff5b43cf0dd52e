package unnamed;

/**
 * A place for a clip in a lane.
 */
public class ClipSlot {
}
