package unnamed;

/**
 * A lane of clips.
 */
public interface ClipLane {
}
