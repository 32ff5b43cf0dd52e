package unnamed;

/**
 * A target that a note source plays in place of its own.
 */
public class AlternateTarget {
}
