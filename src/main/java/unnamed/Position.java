package unnamed;

/**
 * A position on a timeline.
 */
public class Position {
}
