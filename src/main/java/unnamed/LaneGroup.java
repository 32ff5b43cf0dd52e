package unnamed;

/**
 * The lanes of a track's automation, as one group.
 */
public class LaneGroup implements LaneContainer {
}
