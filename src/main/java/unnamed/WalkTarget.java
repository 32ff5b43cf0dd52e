package unnamed;

/**
 * What a walk works on.
 */
public interface WalkTarget {
}
