package unnamed;

/**
 * Something that a hit test can find.
 */
public interface Candidate {
}
