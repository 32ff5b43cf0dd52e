package unnamed;

/**
 * A lane of the note editor: note lanes, markers and keys.
 */
public interface LaneHandleBase {
}
