package unnamed;

/**
 * The ruler of a sample; flagged when it counts in seconds rather than in frames.
 */
public record SampleRuler(boolean isFlagged) {
}
