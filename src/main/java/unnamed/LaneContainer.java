package unnamed;

/**
 * What holds the lanes of a track.
 */
public interface LaneContainer {
}
