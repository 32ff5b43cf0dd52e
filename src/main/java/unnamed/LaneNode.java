package unnamed;

/**
 * A lane of a track, such as the lane of an automation or of notes.
 */
public interface LaneNode {
}
