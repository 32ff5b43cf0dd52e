package unnamed;

/**
 * A region of a lane whose notes a timeline shows.
 */
public interface Region {
}
